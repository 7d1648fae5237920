package com.ibm.xmeta.emf.xmetaecore.util;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 *
 * Standalone command line utility that sorts the contents of .xmetaannotation, .xmetaidentity and
 * .xmetaimportexport files and writes the result to a new file with a _file_sorted suffix.
 */
public class XMetaSortEObjects {
    /**
     * Output resource set by createResource and then filled and saved by
     * launchSortObjectSupportTask. Because it is static, concurrent runs would overwrite each
     * other's resource.
     */
    private static Resource modelResource = null;

    public void launchSortObjectSupportTask(String[] args) {

        String fileName = null;
        String extentionName = null;
        AnnotationSet resourceContent = null;
        AssetClosureRules sortedAssetClosureRules = null;

        try {

            if (!this.validate(args)) {
                return;
            }

            // args[0] picks the file kind and args[1] is the path. An unknown option, or a path
            // starting with "-", leaves modelResource unset, and the usage is printed instead.
            modelResource = null;
            if ("-xmetaannotation".equals(args[0])) {
                // If file does not start with "-" then it is the input model file
                if (!args[1].startsWith("-")) {
                    fileName = args[1];
                    AnnotationSet annotationset = loadAnnotationSetFromXmiFile(new File(fileName));
                    extentionName = "xmetaannotation";
                    // create output( at same location) .xmetaannotation file with _file_sorted suffix
                    createResource(fileName, extentionName);
                    resourceContent = sortXMetaAnnotations(annotationset);
                    // The sorted root is moved into the output resource, so it no longer belongs
                    // to the input resource.
                    modelResource.getContents().add(resourceContent);

                }
            } else if ("-xmetaimportexport".equals(args[0])) {
                // If file does not start with "-" then it is the input .xmetaimportexport file
                if (!args[1].startsWith("-")) {
                    fileName = args[1];
                    AssetClosureRules assetClosureRules = loadAssetClosureRulesFromXmiFile(new File(fileName));
                    extentionName = "xmetaimportexport";
                    createResource(fileName, extentionName);
                    sortedAssetClosureRules = sortXMetaImportExport(assetClosureRules);
                    modelResource.getContents().add(sortedAssetClosureRules);

                }
            } else if ("-xmetaidentity".equals(args[0])) {
                // If file does not start with "-" then it is the input model file
                if (!args[1].startsWith("-")) {
                    fileName = args[1];
                    EList identityDefinition = loadIdentityDefinitionFromXmiFile(new File(fileName));
                    extentionName = "xmetaidentity";
                    createResource(fileName, extentionName);
                    List sortted = sortSortXMetaIdentities(identityDefinition);
                    // addAll moves each identity root out of the input resource's contents list,
                    // the same list that is being copied from.
                    modelResource.getContents().addAll(sortted);

                }
            }
           
            
            if (modelResource == null) { printGenerateUsage(); return; }
            try {
                modelResource.save(Collections.EMPTY_MAP);
                System.out.println("Sorted Successfully");
            } catch (IOException e) {
                e.printStackTrace();
                System.exit(1);
            }

        } catch (EmfUtilityException e) {
            e.printStackTrace();
            System.exit(1);
        }

    }

    /*
     * Create output file at same location of input file with _file_sorted suffix.
     */
    private static void createResource(String fileName, String extentionName) {
        // Strips a trailing ".<ext>". For example, with ext "xmetaidentity", "a/b.xmetaidentity"
        // becomes "a/b_file_sorted.xmetaidentity" and "a/b.xmi" "a/b.xmi_file_sorted.xmetaidentity".
        String ext = new StringBuffer().append(".").append(extentionName).toString();
        String outDir = fileName.endsWith(ext) ? fileName.substring(0, fileName.length() - ext.length()) : fileName;
        String outLocation = outDir.concat(new StringBuffer().append("_file_sorted").append(".").append(extentionName).toString());
        // Registers the XMI factory in the global registry for this extension, which affects every
        // resource set in the JVM.
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(extentionName, new XMIResourceFactoryImpl());
        ResourceSet resourceSet = new ResourceSetImpl();
        modelResource = resourceSet.createResource(URI.createURI(new File(outLocation).toURI().toString()));
        ((XMLResourceImpl)modelResource).setEncoding("UTF-8");
    }

    /**
     * sorts the annotations of the given .xmetaannotation content
     * 
     * @param annotationSet
     * @return AnnotationSet
     */
    public static AnnotationSet sortXMetaAnnotations(AnnotationSet annotationSet) {
        EList annotationList = annotationSet.getAnnotations();
        // The elements are copied into a plain list and sorted there, so the containment list is
        // changed only through clear and addAll.
        EList annotation = new org.eclipse.emf.common.util.BasicEList();
        Iterator itr = annotationList.iterator();
        XMetaSortEObjects xMetaSortEObjects = new XMetaSortEObjects();
        Annotation Resultannotation = null;
        
        while (itr.hasNext()) {
            Resultannotation = (Annotation) itr.next();
            annotation.add(Resultannotation);
        }
       
        Collections.sort(annotation, xMetaSortEObjects.new ComparerEModelElement());
        // Clearing the containment list first means the sorted elements are re-added in the new
        // order and do not stay in place as duplicates.
        annotationSet.getAnnotations().clear();
        annotationSet.getAnnotations().addAll(annotation);

        return annotationSet;
    }

    /**
     * sorts the forward and inverse reference rules of the given .xmetaimportexport content
     * 
     * @param assetClosureRules
     * @return AssetClosureRules
     */
    public static AssetClosureRules sortXMetaImportExport(AssetClosureRules assetClosureRules) {
        EList forwardReferenceList = assetClosureRules.getForwardReferenceRules();
        EList inverseReferenceRulesList = assetClosureRules.getInverseReferenceRules();
        EList forwardReference = new org.eclipse.emf.common.util.BasicEList();
        EList inverseReference = new org.eclipse.emf.common.util.BasicEList();
        Iterator itr = forwardReferenceList.iterator();
        XMetaSortEObjects xMetaSortEObjects = new XMetaSortEObjects();
        ForwardReferenceRule ResultForwardReference = null;
       
        while (itr.hasNext()) {
            ResultForwardReference = (ForwardReferenceRule) itr.next();
            forwardReference.add(ResultForwardReference);
        }
       
        Collections.sort(forwardReference, xMetaSortEObjects.new ComparerForwardReference());
        Iterator it = inverseReferenceRulesList.iterator();
        InverseReferenceRule ResultInverseReference = null;
       
        while (it.hasNext()) {
            ResultInverseReference = (InverseReferenceRule) it.next();
            inverseReference.add(ResultInverseReference);
        }
        
        Collections.sort(inverseReference, xMetaSortEObjects.new ComparerInverseReference());
        assetClosureRules.getForwardReferenceRules().clear();
        assetClosureRules.getForwardReferenceRules().addAll(forwardReference);
        assetClosureRules.getInverseReferenceRules().clear();
        assetClosureRules.getInverseReferenceRules().addAll(inverseReference);
        return assetClosureRules;
    }

    /**
     * returns the sorted .xmetaidentity content
     * 
     * @param identityDefinition
     * @return List
     */
    public static List sortSortXMetaIdentities(EList identityDefinition) {
        
        // The list is copied so that sorting does not reorder the resource contents while they are
        // being read.
        List identityDefinitionList = new ArrayList(identityDefinition);
        XMetaSortEObjects xMetaSortEObjects = new XMetaSortEObjects();
        
        Collections.sort(identityDefinitionList, xMetaSortEObjects.new ComparerEClass());

        return identityDefinitionList;
    }

    /**
     * class to implement comparison of the xmeta Objects of .xmetaannotation file based on the URIs of their
     * referenced model elements
     * 
     * 
     */
    class ComparerEModelElement implements Comparator {

        /**
         * Orders by the string form of each referenced element's URI, which includes the resource
         * URI and the fragment. A null model element would throw.
         */
        public int compare(Object obj1, Object obj2) {

            String name1 = "";
            String name2 = "";
            EModelElement eModelElement1 = ((Annotation) obj1).getModelElement();
            URI proxyURI1 = EcoreUtil.getURI(eModelElement1);
            EModelElement eModelElement2 = ((Annotation) obj2).getModelElement();
            URI proxyURI2 = EcoreUtil.getURI(eModelElement2);
            name1 = proxyURI1.toString();
            name2 = proxyURI2.toString();

            return name1.compareTo(name2);
        }
    }

    /**
     * class to implement comparison of the forward reference rules of .xmetaimportexport file based on the URIs of
     * their referenced EReferences
     * 
     * 
     */
    class ComparerForwardReference implements Comparator {
        public int compare(Object obj1, Object obj2) {

            String name1 = "";
            String name2 = "";
            EReference eReference1 = ((ForwardReferenceRule) obj1).getEReference();
            URI proxyURI1 = EcoreUtil.getURI(eReference1);
            EReference eReference2 = ((ForwardReferenceRule) obj2).getEReference();
            URI proxyURI2 = EcoreUtil.getURI(eReference2);
            name1 = proxyURI1.toString();
            name2 = proxyURI2.toString();

            return name1.compareTo(name2);

        }

    }

    /**
     * class to implement comparison of the inverse reference rules of .xmetaimportexport file based on the URIs of
     * their referenced EReferences
     * 
     * 
     */
    class ComparerInverseReference implements Comparator {
        public int compare(Object obj1, Object obj2) {

            String name1 = "";
            String name2 = "";

            EReference eReference1 = ((InverseReferenceRule) obj1).getEReference();
            URI proxyURI1 = EcoreUtil.getURI(eReference1);

            EReference eReference2 = ((InverseReferenceRule) obj2).getEReference();
            URI proxyURI2 = EcoreUtil.getURI(eReference2);

            name1 = proxyURI1.toString();
            name2 = proxyURI2.toString();

            return name1.compareTo(name2);
        }

    }

    /**
     * class to implement comparison of the xmeta Objects of .xmetaidentity file based on the URIs of their
     * referenced EClasses
     * 
     * 
     */
    class ComparerEClass implements Comparator {

        public int compare(Object obj1, Object obj2) {

            String name1 = "";
            String name2 = "";
            EClass eClass1 = ((IdentityDefinitionSet) obj1).getEClass();
            URI proxyURI1 = EcoreUtil.getURI(eClass1);
            EClass eClass2 = ((IdentityDefinitionSet) obj2).getEClass();
            URI proxyURI2 = EcoreUtil.getURI(eClass2);
            name1 = proxyURI1.toString();
            name2 = proxyURI2.toString();

            return name1.compareTo(name2);
        }
    }

    /**
     * 
     * 
     * @param xmiFile
     *            The xmetaannotation file.
     * @return The model.
     */
    private static AnnotationSet loadAnnotationSetFromXmiFile(File xmiFile) throws EmfUtilityException {
        ECoreUtils.initializeXMetaRuntime();

        java.net.URI xmiUri = xmiFile.toURI();
        URI uri = URI.createURI(xmiUri.toString());

        // Create a resource set.
        ResourceSet resourceSet = new ResourceSetImpl();

        // Get the resource
        Resource resource = null;
        try {
            resource = resourceSet.getResource(uri, true);
        } catch (WrappedException exc) {
            throw new EmfUtilityException("Error loading the given file: " + exc.getMessage());
        }

        EList contents = resource.getContents();
        Iterator iterator = contents.iterator();
        // An empty resource throws NoSuchElementException here rather than EmfUtilityException.
        Object obj = iterator.next();

        if (!(obj instanceof AnnotationSet)) {
            throw new EmfUtilityException("The given XMI file does not " + "contain an AnnotationSet.");
        }

        AnnotationSet annotationset = (AnnotationSet) obj;

        // Exactly one root object is accepted.
        if (iterator.hasNext()) {
            throw new EmfUtilityException("The given XMI file contains more " + "than one AnnotationSet.");
        }

        return annotationset;
    }

    /**
     * 
     * 
     * @param xmiFile
     *            The xmetaimportexport file.
     * @return The model.
     */
    private static AssetClosureRules loadAssetClosureRulesFromXmiFile(File xmiFile) throws EmfUtilityException {
        ECoreUtils.initializeXMetaRuntime();

        java.net.URI xmiUri = xmiFile.toURI();
        URI uri = URI.createURI(xmiUri.toString());

        // Create a resource set.
        ResourceSet resourceSet = new ResourceSetImpl();

        // Get the resource
        Resource resource = null;
        try {
            resource = resourceSet.getResource(uri, true);
        } catch (WrappedException exc) {
            throw new EmfUtilityException("Error loading the given file: " + exc.getMessage());
        }

        EList contents = resource.getContents();
        Iterator iterator = contents.iterator();
        Object obj = iterator.next();

        if (!(obj instanceof AssetClosureRules)) {
            throw new EmfUtilityException("The given XMI file does not " + "contain an AssetClosureRules.");
        }

        AssetClosureRules assetClosureRules = (AssetClosureRules) obj;

        if (iterator.hasNext()) {
            throw new EmfUtilityException("The given XMI file contains more " + "than one AssetClosureRules.");
        }

        return assetClosureRules;
    }

    private static EList loadIdentityDefinitionFromXmiFile(File xmiFile) throws EmfUtilityException {
        ECoreUtils.initializeXMetaRuntime();

        java.net.URI xmiUri = xmiFile.toURI();
        URI uri = URI.createURI(xmiUri.toString());

        // Create a resource set.
        ResourceSet resourceSet = new ResourceSetImpl();

        // Get the resource
        Resource resource = null;
        try {
            resource = resourceSet.getResource(uri, true);
        } catch (WrappedException exc) {
            throw new EmfUtilityException("Error loading the given file: " + exc.getMessage());
        }
        // Returns the live contents list without checking the type. The comparator later casts
        // each element to IdentityDefinitionSet.
        return resource.getContents();
    }

    /**
     * Check to make sure that the correct command line arguments are given
     * 
     * @param args
     *            the command line arguments
     * @return true if exactly two arguments are given
     */
    private boolean validate(String[] args) {
        boolean validate = true;

        // Any count other than two fails. When there are more than two, usage is printed twice.
        if (args.length != 2) {
            printGenerateUsage();
            validate = false;
        }

        if (args.length > 2) {
            // If multiple arguments are given
            System.out.println("");
            System.out.println(" ERROR: Multiple arguments is not supported.");
            printGenerateUsage();
            validate = false;
        }

        return validate;
    }

    /**
     * Print the appropriate usage syntax to the console standard output.
     * 
     */
    private void printGenerateUsage() {
        System.out.println("");
        System.out.println(" Usage : ");
        System.out.println(" [<Ecore file location path>] ");
        System.out.println(" PROVIDE ");
        System.out.println(" [-xmetaannotation <.xmetaannotation file path>] ");
        System.out.println(" OR ");
        System.out.println(" [-xmetaidentity <.xmetaidentity file path>] ");
        System.out.println(" OR ");
        System.out.println(" [-xmetaimportexport <.xmetaimportexport file path>] ");
    }

    /**
     * entry point - to be called by system from the command line for the XMetaEcore Sorting task
     * 
     * @param args
     *            the command line arguments
     */
    public static void main(String args[]) {
        XMetaSortEObjects xMetaSortEObjects = new XMetaSortEObjects();
        xMetaSortEObjects.launchSortObjectSupportTask(args);
    }
}
