/*
 * Checks the annotation sort command end to end. Each run copies the lib model and its annotation
 * set from the class path into one directory, calls the command's main with the -xmetaannotation
 * option, then looks at what it wrote beside the input. One test loads the sorted output through
 * an EMF resource set and compares the annotation names in order. Another passes a misspelt option
 * and expects the usage text and no new files. A third repeats the run under target to check the
 * output for a relative input path.
 */
package com.ibm.xmeta.emf.xmetaecore.util;

import static org.junit.Assert.assertEquals;

import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sort command writes <name>_file_sorted.xmetaannotation with the annotations ordered by the URI
 * of the model element each one annotates.
 */
public class XMetaSortEObjectsTest
{
    /**
     * TemporaryFolder gives each test a fresh, empty root that is deleted afterwards; the
     * empty-listing check in the usage test depends on that emptiness.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesTheSortedAnnotations() throws Exception
    {
        File dir = folder.getRoot();
        // Both resources keep their original names and share one directory, so any relative
        // reference between the annotation file and the ecore keeps the same layout as on the
        // class path.
        Files.copy(getClass().getResourceAsStream("/filetools/lib.ecore"), new File(dir, "lib.ecore").toPath());
        File annotations = new File(dir, "lib.xmetaannotation");
        Files.copy(getClass().getResourceAsStream("/filetools/lib.xmetaannotation"), annotations.toPath());

        XMetaSortEObjects.main(new String[] {"-xmetaannotation", annotations.getPath()});

        File sorted = new File(dir, "lib_file_sorted.xmetaannotation");
        // Passing true loads the file; the first root object is cast to AnnotationSet, so output
        // with any other root fails here with ClassCastException.
        AnnotationSet set = (AnnotationSet) new ResourceSetImpl()
            .getResource(URI.createFileURI(sorted.getPath()), true).getContents().get(0);
        List names = new ArrayList();
        for (Iterator it = set.getAnnotations().iterator(); it.hasNext();) {
            names.add(((Annotation) it.next()).getName());
        }
        // Book/title, Library, Note/text
        assertEquals("[identifies, index, displays]", names.toString());
    }

    @Test
    public void wrongOptionPrintsTheUsage() throws Exception
    {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream old = System.out;
        // The finally block restores System.out even if main throws, so later tests print to the
        // console again.
        System.setOut(new java.io.PrintStream(out, true));
        try {
            // The option has a trailing s, so it is not the recognised -xmetaannotation; the path
            // named does not need to exist.
            XMetaSortEObjects.main(new String[] {"-xmetaannotations", new File(folder.getRoot(), "a.xmetaannotation").getPath()});
        } finally {
            System.setOut(old);
        }
        assertEquals(true, out.toString().contains("[-xmetaannotation <.xmetaannotation file path>]"));
        // Zero entries in the folder shows the command wrote nothing after rejecting its option.
        assertEquals(0, folder.getRoot().list().length);
    }

    @Test
    public void relativePathWritesBesideTheInput() throws Exception
    {
        // Unlike the absolute TemporaryFolder root, this directory's path is relative to the
        // working directory, such as target/sort followed by a generated suffix.
        File dir = Files.createTempDirectory(new File("target").toPath(), "sort").toFile();
        Files.copy(getClass().getResourceAsStream("/filetools/lib.ecore"), new File(dir, "lib.ecore").toPath());
        File annotations = new File(dir, "lib.xmetaannotation");
        Files.copy(getClass().getResourceAsStream("/filetools/lib.xmetaannotation"), annotations.toPath());

        XMetaSortEObjects.main(new String[] {"-xmetaannotation", annotations.getPath()});

        assertEquals(true, new File(dir, "lib_file_sorted.xmetaannotation").isFile());
    }
}
