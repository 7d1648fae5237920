/*
 * Runs the model compliance check on a package loaded from the test resource lib.ecore. The
 * unchanged package passes. After the ridPart detail is removed from the class Book, the check
 * must throw with an exact message. A package whose authoring tool version ends in ".GA" must also
 * pass. A further test pins the maximum unique constraint length at a fixed number.
 */
package com.melreza.xmeta.emf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melreza.xmeta.exception.usage.ModelComplianceException;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EPackage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The compliance check that the mapping generator's package registry runs: the tests' package
 * passes; a class without its ridPart is refused.
 */
public class XMetaModelComplianceTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void classWithoutRidPartIsRefused() throws Exception
    {
        // The resource is copied to a file because the loader takes a file path. Files.copy fails
        // if the target exists, which cannot happen since each test has its own folder.
        File ecore = new File(folder.getRoot(), "lib.ecore");
        Files.copy(getClass().getResourceAsStream("/filetools/lib.ecore"), ecore.toPath());
        EPackage pkg = ECoreUtils.loadEPackageFromXmiFile(ecore.getPath());
        // The unchanged package must pass without an exception before the ridPart is removed.
        // Otherwise the later refusal could come from something else.
        new XMetaModelCompliance().checkCompliance(pkg, null);

        // This relies on lib.ecore giving Book an XMeta annotation; without one, this line would
        // throw a NullPointerException. The removal affects only the loaded copy.
        EAnnotation annotation = pkg.getEClassifier("Book").getEAnnotation("XMeta");
        annotation.getDetails().removeKey("ridPart");
        try {
            new XMetaModelCompliance().checkCompliance(pkg, null);
            fail("a class without ridPart passed");
        } catch (ModelComplianceException e) {
            // The whole message is compared, including the class name in quotes.
            assertEquals("The class 'Book' does not have a ridPart.", e.getMessage());
        }
    }

    @Test
    public void finalGaReleaseOfTheMinimumToolVersionIsAccepted() throws Exception
    {
        File ecore = new File(folder.getRoot(), "lib.ecore");
        Files.copy(getClass().getResourceAsStream("/filetools/lib.ecore"), ecore.toPath());
        EPackage pkg = ECoreUtils.loadEPackageFromXmiFile(ecore.getPath());
        // The two details are overwritten on the package's own XMeta annotation. The test passes
        // if checkCompliance returns without throwing.
        pkg.getEAnnotation("XMeta").getDetails().put("authoringTool", "MetaArchitect (XDE)");
        pkg.getEAnnotation("XMeta").getDetails().put("authoringToolVersion", "2.3.0.GA");
        new XMetaModelCompliance().checkCompliance(pkg, null);
    }

    @Test
    public void maxUniqueConstraintLengthCountsTwoBytesACharacterOnEveryDatabase()
    {
        // The expected value is asserted as a literal.
        assertEquals(3199, new XMetaModelCompliance().findMaxUniqueConstraintLength());
    }
}
