/*
 * Checks the package registry's subclass lookups in a separate JVM. The test writes a small Ecore
 * package to a temporary file and starts `SubClasses` on that file. `SubClasses` loads the
 * package, registers it as transient and prints one line per lookup. The test then matches the
 * child's exit code and printed lines. Asking for all subclasses comes before the two direct
 * lookups, so the check also shows that the first call does not change what the later calls
 * return.
 */
package com.melreza.xmeta.emf.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melreza.xmeta.emf.registry.impl.MemoryBasedPackageRegistry;
import com.melreza.xmeta.emf.util.ECoreUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The subclass lookups of a package registry, on a package with a chain of classes (Animal, Dog
 * extends Animal, Puppy extends Dog).
 */
public class PackageRegistryTest
{
    /**
     * XMI of the test package. Animal extends a base class from another package, Dog extends
     * Animal and Puppy extends Dog. The package and each class carry an XMeta annotation with a
     * ridPart detail.
     */
    private static final String ECORE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
        + " name=\"RegZoo\" nsURI=\"http:///test/RegZoo.ecore\" nsPrefix=\"RegZoo\">\n"
        + " <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"525a4f4f\"/></eAnnotations>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Animal\""
        + " eSuperTypes=\"http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore#//XMetaRepositoryObject\">\n"
        + "  <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"414e494d\"/></eAnnotations>\n"
        + " </eClassifiers>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Dog\" eSuperTypes=\"#//Animal\">\n"
        + "  <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"444f4731\"/></eAnnotations>\n"
        + " </eClassifiers>\n"
        + " <eClassifiers xsi:type=\"ecore:EClass\" name=\"Puppy\" eSuperTypes=\"#//Dog\">\n"
        + "  <eAnnotations source=\"XMeta\"><details key=\"ridPart\" value=\"50555031\"/></eAnnotations>\n"
        + " </eClassifiers>\n"
        + "</ecore:EPackage>\n";

    /**
     * Each test gets a fresh directory, which is deleted after the test, so the fixed file name
     * below cannot clash between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Asking all subclasses of a class leaves its direct subclasses as they are. */
    @Test
    public void directSubClassesAfterAllSubClasses() throws Exception
    {
        // The package goes to a file because the child JVM receives only a path, passed as
        // args[0].
        File file = folder.newFile("RegZoo.ecore");
        Files.write(file.toPath(), ECORE.getBytes("UTF-8"));
        // In a JVM of its own, as the commands run: the registry's system packages trip EMF's
        // assertions, which the tests enable.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), SubClasses.class.getName(), file.getPath()).redirectErrorStream(true).start();
        // The whole output is read before waitFor, so the child cannot stall on a full output
        // pipe. Standard error is merged into the same stream.
        String out = new String(process.getInputStream().readAllBytes(), "UTF-8");
        // The child's output is the failure message, so a nonzero exit shows its log.
        assertEquals(out, 0, process.waitFor());
        // Puppy appears among all of Animal's subclasses only through Dog, but not among Animal's
        // direct subclasses. The lines are matched in the order `main` prints them.
        assertTrue(out, out.contains("all Animal [Dog, Puppy]\ndirect Animal [Dog]\ndirect Dog [Puppy]\n"));
    }

    /** Prints all subclasses of Animal, then the direct subclasses of Animal and of Dog. */
    public static class SubClasses
    {
        public static void main(String[] args) throws Exception
        {
            // Runs before anything is loaded or registered.
            ECoreUtils.initializeXMetaRuntime();
            // The resource is loaded on demand, and its first root object is the package itself.
            EPackage zoo = (EPackage) new ResourceSetImpl().getResource(URI.createFileURI(args[0]), true).getContents().get(0);
            MemoryBasedPackageRegistry registry = new MemoryBasedPackageRegistry();
            registry.register(zoo, PackageRegistrationType.TRANSIENT);
            EClass animal = (EClass) zoo.getEClassifier("Animal");
            System.out.println("all Animal " + names(registry.getAllSubClassesForClass(animal)));
            System.out.println("direct Animal " + names(registry.getSubClassesForClass(animal)));
            System.out.println("direct Dog " + names(registry.getSubClassesForClass((EClass) zoo.getEClassifier("Dog"))));
        }

        /**
         * Turns a collection of EClass into their names in iteration order, so List's toString
         * yields text such as "[Dog, Puppy]".
         */
        private static List names(Collection classes)
        {
            List names = new ArrayList();
            for (Iterator it = classes.iterator(); it.hasNext();)
                names.add(((EClass) it.next()).getName());
            return names;
        }
    }
}
