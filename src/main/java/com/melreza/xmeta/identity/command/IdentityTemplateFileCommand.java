package com.melreza.xmeta.identity.command;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EcoreProxyFactory;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.XMetaAttributeAnnotation;
import com.melreza.xmeta.emf.util.XMetaReferenceAnnotation;
import com.melreza.xmeta.identity.impl.IdentityUtil;
import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class IdentityTemplateFileCommand {

    private static Logger logger_ = Logger.getLogger(IdentityTemplateFileCommand.class);
    
    /**
     * The application shows it's help message.
     */
    private static Option showHelp_ = new Option("h", "help", false, "Print this message.");

    /**
     * The <<displays>> stereotype is included in the identity model.
     */
    private static Option displaysAttribute_ = new Option("d", "<<displays>> attribute", false, "Include <<displays>> attribute as identity definition component.");
    /**
     * Classes with empty inferred identity definitions are included in the identity model.
     */
    private static Option emptyClasses_ = new Option("e", "empty classes", false, "Include classes that have no inferred identity definition components.");
    /**
     * Classes that inherit all identity definition components from supertypes in the same package. 
     */
    private static Option inheritedClasses_ = new Option("i", "inherited definitions", false, "Include classes that inherit identity definitions completely from supertype(s) in the same package.");
    /**
     * Output XMI file.
     */
    private static Option outputFile_ = new Option("o", "output file", true, "Output filename.");

    /**
     * The options used by this application.
     */
    private static Options options_ = initializeOptions();

    /**
     * Default file extension for output.
     */
    public static final String DEFAULT_OUTPUT_EXT = "_template.xmetaidentity"; 
    
    private static final String USAGE = "identity_template [-h] [-d] [-e] [-i] [-o <output file>] PACKAGE_ECORE_XMI [DEPENDENT_PACKAGES_XMI]"; 
    
    /**
     * The arguments the user entered on the command line.
     */
    private CommandLine commandLine_ = null;

    /**
     * Parses the command line and executes the identity command.
     */
    public static void main(String[] args) {
        IdentityTemplateFileCommand command = null;
        try {
            command = new IdentityTemplateFileCommand(args);
        } catch (ParseException exc) {
            System.err.println("Parsing of command line failed. Reason: " + exc.getMessage());
            printUsage();
            System.exit(1);
        } catch (UnsupportedOperationException exc) {
            System.err.println("Operation not supported: " + exc.getMessage());
            printUsage();
            System.exit(1);
        }
        try {
            // Reached only when construction succeeded, because every failure path above exits
            // first.
            command.executeCommand();
        } catch (Exception exc) {
            System.err.println("Error executing command: " + exc.getMessage());
            System.exit(1);
        }
    }

    public IdentityTemplateFileCommand(String[] args)throws ParseException{
        // create the parser
        CommandLineParser parser = new PosixParser();
        // parse the command line
        commandLine_ = parser.parse(options_, args);
        validateCommandLine();
    }

    public void executeCommand() throws EmfUtilityException, IOException{
        if (commandLine_.hasOption(showHelp_.getOpt())) {
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp(USAGE, options_, false);  
            return;
        }
        String[] xmiPkgArgs = commandLine_.getArgs();
        String outFile = null;
        if (commandLine_.hasOption(outputFile_.getOpt())){
            outFile = commandLine_.getOptionValue(outputFile_.getOpt());
        }
        
        boolean displaysAttrib = commandLine_.hasOption(displaysAttribute_.getOpt());
        boolean emptyClasses = commandLine_.hasOption(emptyClasses_.getOpt());
        boolean inheritedClasses = commandLine_.hasOption(inheritedClasses_.getOpt());
        
        EPackage pkg = null;
        // go from the end so dependent packages are loaded first and the main package last
        for(int i=xmiPkgArgs.length-1; i>=0; i--){
            String filename = xmiPkgArgs[i];
            System.out.println("Loading " + filename + "...");
            pkg = ECoreUtils.loadEPackageFromXmiFile(filename);
            // the package is register in case it is referenced by others
            EPackage.Registry.INSTANCE.put(pkg.getNsURI(), pkg);
        }
        // Cannot happen once the command line has passed validation, which demands at least one
        // file; kept for callers that build the command some other way.
        if (pkg == null){
            throw new EmfUtilityException("No EPackage specified");
        }
        System.out.println("Generating identity definitions...");
        List defns = generateDefinitions(pkg, displaysAttrib, emptyClasses, inheritedClasses);
        // A blank -o value falls back to the package name plus the default extension, for example
        // "core" gives "core_template.xmetaidentity".
        if (outFile == null || outFile.trim().length() == 0){
            outFile = pkg.getName() + DEFAULT_OUTPUT_EXT;
        }
        
        System.out.println("Saving definitions to " + outFile + "...");
        saveDefinitions(defns, outFile);
    }

    private void validateCommandLine() throws ParseException{
        // With help requested, the file argument is not required.
        if (commandLine_.hasOption(showHelp_.getOpt())) {
            return;
        }
        
        // An -o option with no value is rejected here, even though the option is declared as
        // taking an argument.
        if (commandLine_.hasOption(outputFile_.getOpt()) &&
                commandLine_.getOptionValue((outputFile_.getOpt())) == null){
            throw new ParseException("-o option must specify a filename value.");
        }
        List argList = commandLine_.getArgList();
        if (argList.size() < 1){
            throw new ParseException("Must specify ecore EPackage XMI file");
        }
    }

    private static List generateDefinitions(EPackage pkg, boolean displaysAttrib, 
            boolean emptyClasses, boolean inheritedClasses){
        Map mapDefns = new HashMap();
        Set nonInheritedDefns = new HashSet();

        // build up identity definitions
        Iterator it = pkg.getEClassifiers().iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (! (o instanceof EClass)){
                continue;
            }
            EClass cls = (EClass) o;
            // Takes only the first supertype; extra supertypes are not checked for an identity
            // definition. A class with no supertype has no inherited definition.
            EClass superCls = cls.getESuperTypes().isEmpty() ? null : cls.getESuperTypes().get(0);
            IdentityDefinition inheritedDefinition = superCls == null ? null : IdentityUtil.getIdentityDefinition(superCls);
            List idAttrs = new ArrayList();
            List idRefs = new ArrayList();
            boolean inherited = true;
            
            // if supertype has identity definition then look for definition 
            // for attributes and references declared within the current class definition. 
            // Otherwise, check all structural features in the current class.
            Iterator features = null;
            // With no inherited definition the class must gather identity components from every
            // feature, inherited ones included. With one, the copied definition already holds the
            // supertype's components, so only the features declared here are added.
            if (inheritedDefinition == null){
                features = cls.getEAllStructuralFeatures().iterator();
            } else {
                features = cls.getEStructuralFeatures().iterator();
            }
            
            while (features.hasNext()){
                EStructuralFeature feat = (EStructuralFeature) features.next();
                if (feat instanceof EAttribute){
                    EAttribute attr = (EAttribute) feat;
                    if (usesAttribute(attr, displaysAttrib)){
                        idAttrs.add(attr);
                        // A class stays marked inherited while every identity feature it uses
                        // comes from a supertype; that mark decides later whether it is written
                        // out.
                        if (isDefinedIn(cls, attr)){
                            inherited = false;
                        }
                    }
                } else if (feat instanceof EReference) {
                    EReference ref = (EReference) feat;
                    if (usesReference(ref)){
                        idRefs.add(ref);
                        if (isDefinedIn(cls, ref)){
                            inherited = false;
                        }
                    }
                }
            }
            // A class is skipped only when it has no components of its own and no supertype
            // definition, unless -e asks for empty classes. Classes holding just an inherited
            // definition are always kept in the map.
            if (idAttrs.size() == 0 && idRefs.size() == 0 && inheritedDefinition == null){
                if (!emptyClasses){
                    continue;
                } 
            }
            IdentityDefinitionSet iset = createDefinition(cls, idAttrs, idRefs, inheritedDefinition);
            mapDefns.put(cls, iset);
            
            // The set is compared by its own identity, not by content, so this lookup only matches
            // the object just created for this class.
            if (! inherited){
                nonInheritedDefns.add(iset);
            }
        }
        
        // create output list
        // if including inherited classes then just output all definitions
        List listDefns = new ArrayList();
        // The map gives no fixed order, so with -i the output order can differ from run to run.
        // The other branch walks the classifiers in package order.
        if (inheritedClasses){
            listDefns.addAll(mapDefns.values());
        } else {
            // include all definitions that define at least one identity component and 
            // are not inherited from an EClass in the same package
            it = pkg.getEClassifiers().iterator();
            while (it.hasNext()) {
                Object o = it.next();
                if (! (o instanceof EClass)){
                    continue;
                }
                EClass cls = (EClass) o;
                IdentityDefinitionSet iset = (IdentityDefinitionSet) mapDefns.get(cls);
                if (iset == null){
                    continue;
                }
                // A class whose components all come from supertypes is written only when no
                // supertype of it is in the map. For example, with A declaring an identity
                // attribute and B extending A with nothing new, A is written and B is dropped.
                if (nonInheritedDefns.contains(iset)){
                    // include since the definition defines at least one identity component
                    listDefns.add(iset);
                } else if (!hasSuperTypeDefinitionInMap(cls, mapDefns)){
                    // the class does not define any identity components, but does not have
                    // a supertype in the same package that has an identity definition so
                    // include since root of an inheritance hierarchy
                    listDefns.add(iset);
                }
            }
        }
        return listDefns; 
    }
    
    private static void saveDefinitions(List defns, String outputFile) throws IOException{
        XMIResourceImpl res = new XMIResourceImpl();
        res.getContents().addAll(defns);
        
        try {
            File file = new File(outputFile);
            // The stream is closed even if save throws.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                res.save(fos, null);
            } finally {
                fos.close();
            }
            return;
        } catch (IOException e) {
            String msg = "Error writing file " + outputFile;
            logger_.error(msg, e);
            throw e;
        }
    }
    
    /**
     * Returns true if the attribute should be included in the identity model. 
     * Either {@link XMetaAttributeAnnotation#IDENTIFIES} or 
     * {@link XMetaAttributeAnnotation#DISPLAYS}
     */
    private static boolean usesAttribute(EAttribute attr, boolean displays){
        if (XMetaAttributeAnnotation.IDENTIFIES.isOnEAttribute(attr)){
            return true;
        }
        if (displays && XMetaAttributeAnnotation.DISPLAYS.isOnEAttribute(attr)){
            return true;
        }
        return false;
    }

    /**
     * Returns true if the reference should be included in the identity model. 
     * {@link XMetaReferenceAnnotation#IDENTIFIES}
     */
    private static boolean usesReference(EReference ref){
        return XMetaReferenceAnnotation.IDENTIFIES.isOnEReference(ref);
    }

    /**
     * Return true if the attribute or reference is declared in the class.
     */
    private static boolean isDefinedIn(EClass cls, EStructuralFeature feat){
        return (feat.getEContainingClass() == cls);
    }

    /**
     * Returns true if any supertype of the class has an entry in the map.
     */
    private static boolean hasSuperTypeDefinitionInMap(EClass cls, Map map){
        // Covers every ancestor, not just the direct one, so a grandparent's entry in the map also
        // suppresses the class.
        Iterator it = cls.getEAllSuperTypes().iterator();
        while (it.hasNext()){
            Object superType = it.next();
            if (map.get(superType) != null){
                return true;
            }
        }
        return false;
    }
    
    /**
     * Create an identity definition from the <code>IdentityDefinition</code> parameter or create a new one
     * if it is <code>null</code>.  Copy attributes and references into the definition.
     */
    private static IdentityDefinitionSet createDefinition(EClass cls, Collection attrs, Collection refs, IdentityDefinition inheritedDef){
        XMetaIdentityFactory factory = XMetaIdentityFactory.eINSTANCE;
        IdentityDefinitionSet iset = factory.createIdentityDefinitionSet();
        // Proxies are stored so that the saved XMI refers to the Ecore class instead of containing
        // it.
        iset.setEClass(EcoreProxyFactory.createEClassProxy(cls));
        
        IdentityDefinition idefn = null;
        if (inheritedDef == null){
            idefn = factory.createIdentityDefinition();
        }else{
            // copy the definition from the supertype
            idefn = EcoreUtil.copy(inheritedDef);
            // The copy still points at the live features of the supertype. They are swapped for
            // proxies, matching the components added below, so the saved file refers to the model
            // rather than embedding it.
            substituteEcoreProxies(idefn);
        }
        iset.getIdentityDefinitions().add(idefn);
        
        // attributes are wrapped in an AttributeValue
        Iterator it = attrs.iterator();
        EAttribute attr;
        while (it.hasNext()){
            attr = (EAttribute) it.next();
            AttributeValue aval = factory.createAttributeValue();
            aval.setEAttribute(EcoreProxyFactory.createEAttributeProxy(attr));
            idefn.getIdentityComponents().add(aval);
        }
        
        // references are wrapped in an ReferencedIdentity
        it = refs.iterator();
        EReference ref;
        while (it.hasNext()){
            ref = (EReference) it.next();
            ReferencedIdentity refId = factory.createReferencedIdentity();
            // Each identity reference becomes its own ReferencedIdentity holding a single
            // reference; this path never builds a multi-step reference path.
            refId.getEReferences().add(EcoreProxyFactory.createEReferenceProxy(ref));
            idefn.getIdentityComponents().add(refId);
        }
        return iset;
    }
    
    /**
     * Replaces the attributes and references of the copied definition's
     * identity components with proxies.
     */
    private static void substituteEcoreProxies(IdentityDefinition idefn){
        XMetaIdentityFactory factory = XMetaIdentityFactory.eINSTANCE;
        Iterator compIter = idefn.getIdentityComponents().iterator();
        while (compIter.hasNext()) {
            Object comp = compIter.next();
            if (AttributeValue.class.isInstance(comp)){
                AttributeValue av = (AttributeValue) comp;
                EAttribute eAttr = av.getEAttribute();
                av.setEAttribute(EcoreProxyFactory.createEAttributeProxy(eAttr));
            } else if (ReferencedIdentity.class.isInstance(comp)){
                ReferencedIdentity ri = (ReferencedIdentity) comp;
                List oldRefs = ri.getEReferences();
                ArrayList newRefs = new ArrayList(oldRefs.size());
                Iterator refIter = oldRefs.iterator();
                while (refIter.hasNext()) {
                    EReference eRef = (EReference) refIter.next();
                    newRefs.add(EcoreProxyFactory.createEReferenceProxy(eRef));
                }
                // The list is cleared and refilled in place, because the reference list belongs to
                // the component. Order is preserved.
                oldRefs.clear();
                oldRefs.addAll(newRefs);
            }
        }
    }
    
    private static Options initializeOptions(){
        // Sets the static field as well as returning it. This relies on the option fields above
        // being declared, and so initialised, before options_.
        options_ = new Options();
        options_.addOption(showHelp_);
        options_.addOption(displaysAttribute_);
        options_.addOption(emptyClasses_);
        options_.addOption(inheritedClasses_);
        options_.addOption(outputFile_);
        return options_;
    }
    
    private static void printUsage(){
        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp(USAGE, options_, false);  
    }
}
