/*
 * Runs the mapping generator end to end on the garden test models. The first test runs the
 * generator command in a child JVM and deploys its output into garden_plan.jar. It then runs
 * `RoundTrip` in a second JVM with that jar on the class path and matches the lines it logs. The
 * second test supplies its own mapping, in which Bed is mapped to a persistent class but none of
 * its features are. It then checks the generated ecore for Bed_UM's `_xmeta_mpo` reference. Both
 * child JVMs append to log.txt in the temporary folder, which the first test reads after both have
 * finished.
 */
package com.melreza.xmeta.mapping.generator.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.impl.DefaultMappingRegistry;
import com.melreza.xmeta.emf.registry.impl.MemoryBasedPackageRegistry;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.mapping.runtime.ITransformationEngine;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeFactory;
import com.melreza.xmeta.mapping.runtime.impl.DefaultTransformContext;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.query.impl.engine.IObjectQueryPlan;
import com.melreza.xmeta.query.impl.engine.PersistentToTransientTransformationPlan;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mapping generator writes, for a mapping file of a package, the transform coordinator of the
 * package and a class transformer for each mapped class; compiled and deployed, they turn view objects
 * into the persistent objects of the mapping (MPO, SPO, unmapped object) and back through the mapping
 * runtime.
 */
public class MappingGeneratorCommandTest
{
    /**
     * Fresh per test, so log.txt and the output directories start empty.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void deployedTransformersTurnViewObjectsIntoPersistentOnesAndBack() throws Exception
    {
        // The models and the mapping file are copied out of the test resources, because the
        // command takes file paths.
        File dir = folder.getRoot();
        for (String name : new String[] {"garden.ecore", "gardendb.ecore", "garden.xmetamapping"}) {
            Files.copy(getClass().getResourceAsStream("/mapping/" + name), new File(dir, name).toPath());
        }
        // The generator writes here; the deploy step and `RoundTrip` read garden_plan.ecore and
        // garden-plan.xmetamapping from this directory.
        File out = new File(dir, "out");

        // Run as a command: its errors end the JVM, and it moves EMF's generated base package into
        // a resource of its own, which EMF's own assertions (on under the test runner) refuse.
        assertEquals(0, run(System.getProperty("java.class.path"), MappingGeneratorCommand.class.getName(),
            "-p", dir + "/garden.ecore", dir + "/gardendb.ecore", "-m", dir + "/garden.xmetamapping", "-o", out.getPath()));

        // The deploy task runs in this JVM and reads prop.etc.dir. The old value is restored in
        // the finally block, or the property is cleared if it was unset, so later tests do not see
        // the override.
        String old = System.getProperty("prop.etc.dir");
        System.setProperty("prop.etc.dir", "target/classes/etc");
        try {
            // The arguments are the task name, the generated output, the deploy directory and the
            // plan name. The next step expects the result as deploy/garden_plan.jar.
            new MappingGeneratorSupportCommand().launchMappingSupportTask(
                new String[] {"mapping_deploy", out.getPath(), dir + "/deploy", "garden_plan"});
        } finally {
            if (old == null) System.clearProperty("prop.etc.dir"); else System.setProperty("prop.etc.dir", old);
        }

        // The factory loads the coordinator by name, so the jar goes on the class path of a JVM.
        assertEquals(0, run(System.getProperty("java.class.path") + File.pathSeparator + dir + "/deploy/garden_plan.jar",
            RoundTrip.class.getName(), dir.getPath()));
        // Holds the output of both child runs, since run appends rather than overwrites.
        String log = new String(Files.readAllBytes(new File(dir, "log.txt").toPath()), "UTF-8");
        // Plant's name becomes plantName and its height of 120 becomes heightMm 1200. The Plant
        // row also refers to a BedRow and a CareRow.
        assertTrue(log, log.contains("Plant -> PlantRow{plantName=Tomato heightMm=1200 bedRow=BedRow careRow=CareRow}"));
        assertTrue(log, log.contains("Plant -> CareRow{text=water daily}"));
        // The note has no persistent column, so it goes to the unmapped object Plant_UM, which
        // points back to its MPO through `_xmeta_mpo`.
        assertTrue(log, log.contains("Plant -> Plant_UM{_xmeta_mpo=PlantRow note=from seed}"));
        // Reading back restores height 120 and gathers care and note from their separate rows.
        assertTrue(log, log.contains("PlantRow -> Plant{name=Tomato height=120 care=water daily note=from seed bed=Bed}"));
        assertTrue(log, log.contains("BedRow -> Bed{name=North}"));
        // The trailing newline makes b12 the last name printed. The expected order also differs
        // from a name sort, which would put b10 straight after b1.
        assertTrue(log, log.contains("Plan -> b1 b2 b3 b4 b5 b6 b7 b8 b9 b10 b11 b12\n"));
    }

    /**
     * Starts the JVM of this installation on the given class path, with the temporary folder as
     * working directory and standard error merged into standard output. That output is appended to
     * log.txt, and the result is the exit code.
     */
    private int run(String classPath, String... mainAndArgs) throws Exception
    {
        File dir = folder.getRoot();
        List command = new ArrayList(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", classPath));
        command.addAll(Arrays.asList(mainAndArgs));
        return new ProcessBuilder(command).directory(dir).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, "log.txt"))).start().waitFor();
    }

    /**
     * Writes a Plant on a Bed with DefaultTransformationEngine, reads the persistent objects back,
     * and prints each pair as "<class> -> <class>{<set features>}"; then prints the names of the
     * beds that PersistentToTransientTransformationPlan makes of twelve bed rows ("Plan -> ...").
     */
    public static class RoundTrip
    {
        /**
         * args[0] is the temporary folder holding the models, out/ and log.txt.
         */
        public static void main(String[] args) throws Exception
        {
            ECoreUtils.initializeXMetaRuntime();
            MemoryBasedPackageRegistry packages = new MemoryBasedPackageRegistry();
            // The view package is registered as transient. The database package and the generated
            // package, which holds the unmapped classes such as Plant_UM, are registered as
            // persistent.
            EPackage garden = (EPackage) load(args[0] + "/garden.ecore");
            packages.register(garden, PackageRegistrationType.TRANSIENT);
            packages.register((EPackage) load(args[0] + "/gardendb.ecore"), PackageRegistrationType.PERSISTENT);
            packages.register((EPackage) load(args[0] + "/out/garden_plan.ecore"), PackageRegistrationType.PERSISTENT);
            DefaultMappingRegistry mappings = new DefaultMappingRegistry(packages);
            // The generated mapping file uses a hyphen in its name, unlike the generated package
            // file garden_plan.ecore.
            mappings.register((PackageMapping) load(args[0] + "/out/garden-plan.xmetamapping"));
            ITransformationEngine engine = MappingRuntimeFactory.createTransformationEngine(mappings);

            EObject bed = create(garden, "Bed", new Object[] {"name", "North"});
            EObject plant = create(garden, "Plant", new Object[] {"name", "Tomato", "height", Integer.valueOf(120),
                "care", "water daily", "note", "from seed", "bed", bed});
            DefaultTransformContext write = new DefaultTransformContext();
            // "plan" is the map group that the mapping's classes belong to; the engine is given
            // the same group in every direction.
            write.setMapGroup("plan");
            write.setSourceEObjects(Arrays.asList(new EObject[] {plant, bed}));
            engine.transformSource(write);
            List persistent = new ArrayList();
            // Results are keyed by view object, each with a list of persistent objects. All of
            // them are gathered so the read below gets every row, the CareRow and Plant_UM
            // included.
            for (Iterator it = write.getResults().keySet().iterator(); it.hasNext();) {
                EObject view = (EObject) it.next();
                persistent.addAll((List) write.getResults().get(view));
                print(view, (List) write.getResults().get(view));
            }

            DefaultTransformContext read = new DefaultTransformContext();
            // Reading needs the view package as well, since the targets come only from the
            // persistent packages.
            read.setSourcePackage(garden);
            read.setMapGroup("plan");
            read.setTargetEObjects(persistent);
            engine.transformTarget(read);
            for (Iterator it = read.getResults().keySet().iterator(); it.hasNext();) {
                EObject target = (EObject) it.next();
                print(target, (List) read.getResults().get(target));
            }

            // The query engine's plan turns the persistent objects of the rids into view objects, in the order of the rids.
            List beds = new ArrayList();
            // Twelve beds: if names were sorted as text, b10 to b12 would come before b2, which
            // the expected line rules out.
            for (int i = 1; i <= 12; i++) {
                beds.add(create(garden, "Bed", new Object[] {"name", "b" + i}));
            }
            DefaultTransformContext bedWrite = new DefaultTransformContext();
            bedWrite.setMapGroup("plan");
            bedWrite.setSourceEObjects(beds);
            engine.transformSource(bedWrite);
            // The first result of each bed is taken as its row, in the order of the beds. The stub
            // plan below returns this Vector as is.
            final Vector rows = new Vector();
            for (Iterator it = beds.iterator(); it.hasNext();) {
                rows.add(((List) bedWrite.getResults().get(it.next())).get(0));
            }
            // Stands in for the query: it ignores the rids it is given and returns the prepared
            // rows.
            IObjectQueryPlan loaded = new IObjectQueryPlan() {
                public Vector execute(Vector rids) { return rows; }
            };
            StringBuffer names = new StringBuffer("Plan ->");
            // The rids passed are empty because the stub ignores them; the names are read from the
            // resulting Bed objects in plan order.
            for (Iterator it = new PersistentToTransientTransformationPlan(loaded, mappings, garden).execute(new Vector()).iterator(); it.hasNext();) {
                names.append(" " + ((EObject) it.next()).eGet(((EClass) garden.getEClassifier("Bed")).getEStructuralFeature("name")));
            }
            System.out.println(names);
        }

        /**
         * Loads a file in a new resource set and returns its first root object, a package or a
         * mapping.
         */
        private static Object load(String file)
        {
            return new ResourceSetImpl().getResource(URI.createFileURI(file), true).getContents().get(0);
        }

        /**
         * values holds alternating feature names and values, such as {"name", "North"}; an odd
         * length throws when values[i + 1] is read.
         */
        private static EObject create(EPackage ePackage, String className, Object[] values)
        {
            EObject eObject = ePackage.getEFactoryInstance().create((EClass) ePackage.getEClassifier(className));
            for (int i = 0; i < values.length; i += 2) {
                eObject.eSet(eObject.eClass().getEStructuralFeature((String) values[i]), values[i + 1]);
            }
            return eObject;
        }

        /**
         * Prints one line per object in `to`. Only features the object has set are shown, taken
         * from its class's own features in declaration order. Referenced objects are shown by
         * their class name, and the trailing space is trimmed before the closing brace.
         */
        private static void print(EObject from, List to)
        {
            for (Iterator it = to.iterator(); it.hasNext();) {
                EObject eObject = (EObject) it.next();
                StringBuffer line = new StringBuffer(from.eClass().getName() + " -> " + eObject.eClass().getName() + "{");
                for (Iterator f = eObject.eClass().getEStructuralFeatures().iterator(); f.hasNext();) {
                    EStructuralFeature feature = (EStructuralFeature) f.next();
                    Object value = eObject.eGet(feature);
                    if (eObject.eIsSet(feature)) {
                        line.append(feature.getName() + "=" + (value instanceof EObject ? ((EObject) value).eClass().getName() : value) + " ");
                    }
                }
                System.out.println(line.toString().trim() + "}");
            }
        }
    }

    /**
     * Bed_UM is made first as the target of Plant's unmapped reference; Bed, partially mapped, then
     * still gets its _xmeta_mpo reference to its MPO class.
     */
    @Test
    public void unmappedClassMadeEarlierGetsItsMpoReference() throws Exception
    {
        // Only the two models are copied, because this test writes its own mapping.
        File dir = folder.getRoot();
        for (String name : new String[] {"garden.ecore", "gardendb.ecore"}) {
            Files.copy(getClass().getResourceAsStream("/mapping/" + name), new File(dir, name).toPath());
        }
        // Prefixes for references into the view package and the database package.
        String g = "http:///garden.ecore#//", db = "http:///gardendb.ecore#//";
        // Plant maps name to PlantRow.plantName and leaves bed unmapped, so Bed_UM is needed as
        // its target. Bed has BedRow as its MPO, but its only feature, name, is unmapped.
        Files.write(new File(dir, "garden.xmetamapping").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" xmlns:XMetaMapping=\"http:///com/melreza/xmeta/model/1/XMetaMapping.ecore\">"
            + "<XMetaMapping:PackageMapping name=\"garden_plan\" mapGroupName=\"plan\" mapGroup=\"/1\">"
            + "<viewPackage href=\"http:///garden.ecore#/\"/><hubPackages href=\"http:///gardendb.ecore#/\"/>"
            + "<classMappings><viewClass href=\"" + g + "Plant\"/><featureMappings>"
            + "<viewFeature xsi:type=\"ecore:EAttribute\" href=\"" + g + "Plant/name\"/>"
            + "<primaryFeatureMappingDetails classDetail=\"/0/@classMappings.0/@mpoDetail\">"
            + "<persistentFeature xsi:type=\"ecore:EAttribute\" href=\"" + db + "PlantRow/plantName\"/></primaryFeatureMappingDetails>"
            + "</featureMappings><featureMappings unmapped=\"true\"><viewFeature xsi:type=\"ecore:EReference\" href=\"" + g + "Plant/bed\"/>"
            + "</featureMappings><mpoDetail><persistentClass href=\"" + db + "PlantRow\"/></mpoDetail></classMappings>"
            + "<classMappings><viewClass href=\"" + g + "Bed\"/><featureMappings unmapped=\"true\">"
            + "<viewFeature xsi:type=\"ecore:EAttribute\" href=\"" + g + "Bed/name\"/></featureMappings>"
            + "<mpoDetail><persistentClass href=\"" + db + "BedRow\"/></mpoDetail></classMappings>"
            + "</XMetaMapping:PackageMapping><XMetaMapping:MapGroup name=\"plan\" packageMappings=\"/0\"/></xmi:XMI>\n").getBytes("UTF-8"));

        assertEquals(0, run(System.getProperty("java.class.path"), MappingGeneratorCommand.class.getName(), "-p", dir + "/garden.ecore",
            dir + "/gardendb.ecore", "-m", dir + "/garden.xmetamapping", "-o", dir + "/out"));
        // The generated package is checked as text.
        String unmapped = new String(Files.readAllBytes(new File(dir, "out/garden_plan.ecore").toPath()), "UTF-8");
        // The text is cut from Bed_UM up to its closing tag, so the checks see only that class. If
        // Bed_UM is missing, indexOf returns -1 and substring throws.
        String bedUm = unmapped.substring(unmapped.indexOf("name=\"Bed_UM\""));
        bedUm = bedUm.substring(0, bedUm.indexOf("</eClassifiers>"));
        // Bed_UM must declare `_xmeta_mpo` and refer to BedRow, even though it was created before
        // Bed's own class mapping was handled.
        assertTrue(unmapped, bedUm.contains("name=\"_xmeta_mpo\"") && bedUm.contains(db + "BedRow"));
    }
}
