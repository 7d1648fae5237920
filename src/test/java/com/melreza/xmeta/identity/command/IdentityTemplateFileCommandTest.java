/*
 * Runs the identity template command on a small library model copied into a temporary folder,
 * loads the XMI file it writes, and reduces that file to a list of class names with component
 * counts. The run helper builds the argument list, which is the options, then -o and the output
 * path, then the model path. It reuses an existing lib.ecore in the folder, which lets one test
 * swap in a changed model first. The describe helper turns the loaded definition sets into a
 * string such as [Library 1, Book 2], and each test compares against that string.
 */
package com.melreza.xmeta.identity.command;

import static org.junit.Assert.assertEquals;

import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * identity_template writes one identity definition set per class that has <<identifies>>
 * features (their attributes and references as components); -e adds the classes without any.
 */
public class IdentityTemplateFileCommandTest
{
    /**
     * Each test gets its own folder, so the lib.ecore that one test edits does not reach the
     * others.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * With no options, only classes that have identifying features appear: Library with one
     * component and Book with two.
     */
    @Test
    public void templateHoldsTheIdentifiedClasses() throws Exception
    {
        List sets = run(new String[0]);
        assertEquals("[Library 1, Book 2]", describe(sets));
    }

    /**
     * With -e, Note also appears, in last place and with zero components.
     */
    @Test
    public void emptyClassesAreWrittenWithE() throws Exception
    {
        List sets = run(new String[] {"-e"});
        assertEquals("[Library 1, Book 2, Note 0]", describe(sets));
    }

    /** An interface class, which XMeta compliance lets go without a supertype, is no obstacle. */
    @Test
    public void interfaceClassWithoutSupertype() throws Exception
    {
        // The test reads the bundled model as text and writes it into the folder before run.
        // Because run then finds lib.ecore already there, it keeps this edited copy instead of
        // copying the resource.
        String ecore = new String(getClass().getResourceAsStream("/filetools/lib.ecore").readAllBytes(), "UTF-8");
        Files.write(new File(folder.getRoot(), "lib.ecore").toPath(), ecore.replace("</ecore:EPackage>",
            "<eClassifiers xsi:type=\"ecore:EClass\" name=\"Named\" abstract=\"true\" interface=\"true\"/></ecore:EPackage>")
            .getBytes("UTF-8"));
        // The expected result matches the test without options, so the added abstract interface
        // class yields no set.
        assertEquals("[Library 1, Book 2]", describe(run(new String[0])));
    }

    private List run(String[] options) throws Exception
    {
        File ecore = new File(folder.getRoot(), "lib.ecore");
        // The resource is copied only when the file is absent, which keeps a model a test has
        // already written.
        if (!ecore.exists()) {
            Files.copy(getClass().getResourceAsStream("/filetools/lib.ecore"), ecore.toPath());
        }
        File out = new File(folder.getRoot(), "lib_template.xmetaidentity");
        // The list is copied into an ArrayList because the list returned by Arrays.asList cannot
        // grow. The output path and the model path must follow the options.
        List args = new ArrayList(java.util.Arrays.asList(options));
        args.add("-o");
        args.add(out.getPath());
        args.add(ecore.getPath());
        // The command's return value is not checked here; the result is judged from the file it
        // writes.
        new IdentityTemplateFileCommand((String[]) args.toArray(new String[0])).executeCommand();

        // The output file is loaded as XMI directly, without a resource set, so no extension needs
        // registering.
        Resource res = new XMIResourceImpl(URI.createFileURI(out.getPath()));
        res.load(null);
        return res.getContents();
    }

    /**
     * Each set must hold at least one definition, or get(0) throws. Only the first definition's
     * component count is reported.
     */
    private static String describe(List sets)
    {
        List result = new ArrayList();
        for (Iterator it = sets.iterator(); it.hasNext();) {
            IdentityDefinitionSet set = (IdentityDefinitionSet) it.next();
            IdentityDefinition definition = (IdentityDefinition) set.getIdentityDefinitions().get(0);
            // The class name is the text after the last slash of the class's URI fragment; for
            // example //Book gives Book.
            String proxy = EcoreUtil.getURI(set.getEClass()).fragment();
            result.add(proxy.substring(proxy.lastIndexOf('/') + 1) + " " + definition.getIdentityComponents().size());
        }
        return result.toString();
    }
}
