/*
 * Builds identity definition sets for the EClasses of an EMF package and attaches them to those
 * classes. Sets come from features marked as identifying, through
 * generateIdentityDefinitionsFromIdentifies, or from parsed "identity" annotation values such as
 * "name,OR(owner,parent)", through generateIdentity. applyIdentity validates the sets while the
 * package is temporarily in the global EPackage registry under its namespace URI. It also collects
 * warnings for identifying classes and features that no set covers, then stores each set in an
 * XMetaIdentityDefinition annotation on its class. The package must not already be registered, and
 * it is removed from the registry again when validation ends.
 */
package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EcoreProxyFactory;
import com.melreza.xmeta.emf.util.XMetaAttributeAnnotation;
import com.melreza.xmeta.emf.util.XMetaReferenceAnnotation;
import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.identity.impl.IdentityUtil;
import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ComputedValue;
import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinitionSet;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.ReferencedIdentity;
import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityFactory;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreValidatorUtil;
import com.ibm.xmeta.emf.xmetaecore.warnings.IdentityDefinitionMissingWarning;
import com.ibm.xmeta.emf.xmetaecore.warnings.IdentityNotDefinedWarning;
import com.ibm.xmeta.exception.xmetaecore.IdentityDefinitionClassException;
import com.ibm.xmeta.exception.xmetaecore.IdentityDefinitionException;
import com.ibm.xmeta.exception.xmetaecore.IdentityException;
import com.ibm.xmeta.exception.xmetaecore.IdentityFunctionMissingException;
import com.ibm.xmeta.exception.xmetaecore.NotRegisteredEMFException;
import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * Utility class for identity
 * 
 *
 */
public class XMetaIdentityUtil {
    
    /**
     * Generates the sets from identifying features and applies them in one step. The dependencies
     * stay in the registry afterwards, so a dependency with the same namespace URI as ePackage
     * makes applyIdentity throw AlreadyRegisteredException.
     */
    public void applyIdentityFromIdentifies(EPackage ePackage, Collection dependencies, List warnings) throws IdentityException, AlreadyRegisteredException {
        List identityDefinitions = generateIdentityDefinitionsFromIdentifies(ePackage, dependencies);
        applyIdentity(ePackage, identityDefinitions, warnings);
    }
    
    /**
     * All validation runs before any class is touched, so an exception leaves every class
     * unchanged while warnings are still appended. A class that already has an
     * XMetaIdentityDefinition annotation keeps it, and the new set for that class is not attached.
     * Adding the set to the new annotation's contents makes that annotation its container.
     */
    public static void applyIdentity(EPackage ePackage, List identities, List warnings) throws IdentityException, AlreadyRegisteredException {
        Collection  identityDefinitions = processIdentityDefinitions (ePackage, identities, warnings);
        if (identityDefinitions != null) {
            for (Iterator it = identityDefinitions.iterator(); it.hasNext(); ) {
                IdentityDefinitionSet identityDefSet = (IdentityDefinitionSet) it.next();
                EClass eClass = identityDefSet.getEClass();
                EAnnotation eAnnotation = null;
                eAnnotation = eClass.getEAnnotation("XMetaIdentityDefinition");
                if (eAnnotation == null) {
                    eAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
                    eAnnotation.setSource("XMetaIdentityDefinition");
                    eAnnotation.getContents().add(identityDefSet);
                    eClass.getEAnnotations().add(eAnnotation);
                }
            }
        }    
    }
    
    /**
     * Returns the sets keyed by class name, so when two sets name the same class the later one
     * replaces the earlier. Throws AlreadyRegisteredException before touching the registry if the
     * namespace URI is taken. It also throws when a definition is invalid, a set has no class, a
     * class is still a proxy, or a component is a ComputedValue. Warnings are appended to the
     * caller's list and never stop processing.
     */
    private static Collection processIdentityDefinitions(EPackage ePackage, List identityDefinitions, List warnings) throws IdentityException, AlreadyRegisteredException {
        //user can include same class definition twice / Map= <class name, IdentityDefinitionSet>
        HashMap definitionMap = new HashMap();
        ECoreUtils.initializeXMetaRuntime();
        
        EPackage alreadyPackage = (EPackage) EPackage.Registry.INSTANCE.get(ePackage.getNsURI());
        
        if (alreadyPackage != null)
            throw new AlreadyRegisteredException(ePackage.getNsURI());
        
        //register the package temporarily while validating the definitions
        EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
        try {
        
        // The package is unregistered again when this returns null here.
        if (identityDefinitions == null)
            return null;

        //creating map and validating definitions
        for (Iterator it = identityDefinitions.iterator(); it.hasNext(); ) {
            IdentityDefinitionSet def = (IdentityDefinitionSet) it.next();
            
            for (Iterator iter = def.eContents().iterator(); iter.hasNext(); ) {
                IdentityDefinition identityDef = (IdentityDefinition) iter.next();
                // Every definition is checked before any class checks, so one invalid definition
                // aborts the whole call.
                boolean isValid = IdentityUtil.isValidIdentityDefinition(identityDef);
                if (! isValid) {
                    throw new IdentityDefinitionException(identityDef.toString(), ePackage.getName());
                }
            }
            
            // Class checks come after the per-definition checks, so a set that is both invalid and
            // classless reports the definition error.
            if (def.getEClass() == null)
                throw new IdentityDefinitionClassException(def.toString(), ePackage.getName());
            if (def.getEClass().eIsProxy())
                throw new NotRegisteredEMFException(def.getEClass().toString(), ePackage.getName());
                        
            // Keyed by simple class name rather than by EClass, so sets for same-named classes
            // also collide here.
            definitionMap.put (def.getEClass().getName(), def);

        }

        // Runs only after every set passed the first loop. One ComputedValue anywhere rejects the
        // whole batch, and the exception carries that set's text.
        for (Iterator iter = definitionMap.values().iterator(); iter.hasNext();) {
            IdentityDefinitionSet def = (IdentityDefinitionSet) iter.next();
            for (Iterator iter2 = def.eContents().iterator(); iter2.hasNext();) {
                IdentityDefinition identityDef = (IdentityDefinition) iter2.next();
                for (Iterator iter3 = identityDef.getIdentityComponents().iterator(); iter3.hasNext() ;) {
                    IdentityComponent component = (IdentityComponent)iter3.next();
                    if (component instanceof ComputedValue) 
                        throw new IdentityFunctionMissingException(def.toString(), ePackage.getName());
                }
            }
        }
                
        // processing the classifiers
        for (Iterator it = ePackage.getEClassifiers().iterator(); it.hasNext(); ) {
            EClassifier classifier = (EClassifier) it.next();
            // Abstract classes are skipped entirely, both for the class-level warning and for the
            // per-feature check below.
            if ((classifier instanceof EClass) && (!((EClass)classifier).isAbstract()) ) {
                EAnnotation eAnnotation = classifier.getEAnnotation("XMeta");
                if (eAnnotation != null) {
                	String value = eAnnotation.getDetails().get("identifies");
                	// A class-level XMeta annotation without an identifies detail counts as
                	// identifying, as does "true". Any other value, for example "false",
                	// suppresses only the class warning; the feature check below still runs.
                	if (value == null || value.equals("true")) {	
                		boolean isIdentityDefined = false;
        				// Scans the caller's list rather than definitionMap and matches by class
        				// name. The outcome is the same because the map holds one entry per name.
        				for (Iterator iter1 = identityDefinitions.iterator(); iter1.hasNext();) {
        					IdentityDefinitionSet def = (IdentityDefinitionSet) iter1.next();
        					if (classifier.getName().equals(def.getEClass().getName())) {
        						isIdentityDefined = true;
        						break;
        					}       
        				}
        				if (! isIdentityDefined) {
        					warnings.add(new IdentityNotDefinedWarning(classifier.getName()));
        				}
                	}              
                }                
                // A class without a set of its own gets no feature warnings, even when a supertype
                // has a set.
                IdentityDefinitionSet classDef = (IdentityDefinitionSet) definitionMap.get(classifier.getName());
                if (classDef == null)
                    continue;
                
                EList eStructuralFeatures = ((EClass)classifier).getEStructuralFeatures();
                boolean isFeatureDefined = false;
                // Only features declared directly on this class are checked, not inherited ones.
                for (Iterator iter1 = eStructuralFeatures.iterator(); iter1.hasNext(); ) {
                	isFeatureDefined = false;
                    EStructuralFeature feature = (EStructuralFeature) iter1.next(); 
                    
                    // register warnings for identifying features missing from the identity definitions
                    EAnnotation annotation = feature.getEAnnotation("XMeta"); 
                    if (annotation != null) {

                        String value = annotation.getDetails().get("identifies");
                    	// Unlike the class-level test, a feature needs identifies="true"
                    	// explicitly; a missing detail means it is not identifying.
                    	if (value != null && value.equals("true")) {
                    		isFeatureDefined = hasDefinedIdentityDef(feature, classDef.eContents());
                    		
							if (! isFeatureDefined) {
								// Falls back to the sets of direct supertypes only, found by class
								// name in definitionMap; a grandparent's set is not consulted.
								List supperTypes = ((EClass)classifier).getESuperTypes();
								for (Iterator iter2 = supperTypes.iterator(); iter2.hasNext() ;){
									IdentityDefinitionSet supperClassDef = (IdentityDefinitionSet) definitionMap.get(((EClass)iter2.next()).getName());
									if (supperClassDef != null) {								
										isFeatureDefined = hasDefinedIdentityDef(feature, supperClassDef.eContents());
										if (isFeatureDefined) {
											break;
										}
									}
								}
							}
							if (! isFeatureDefined) {
								warnings.add(new IdentityDefinitionMissingWarning(feature.getName(), classifier.getName()));
							}
                    	}
                    }
                }
            }
        }
                
        // The finally block below unregisters the package on every path.
        
        return definitionMap.values();
        } finally {
            // Runs on normal return and on every exception. Because the URI was absent on entry,
            // this leaves the registry as it was before the call.
            EPackage.Registry.INSTANCE.remove(ePackage.getNsURI());
        }
    }
    
    /**
     * Matches purely by name. A reference counts if it is the reference of a
     * ReferencedAttributeValue, or any of the references of a ReferencedIdentity. Any other
     * feature counts if it is the attribute of an AttributeValue or a ReferencedAttributeValue.
     * For example, attribute "name" is found by AttributeValue(name) but not by
     * ReferencedIdentity(owner). The breaks only leave one definition's component loop, but once
     * the flag is true it is never reset.
     */
    private static boolean hasDefinedIdentityDef(EStructuralFeature feature, Collection identityDefs) {
    	boolean isFeatureDefined = false;
    	for (Iterator iter2 = identityDefs.iterator(); iter2.hasNext(); ) {
    		IdentityDefinition def1 = (IdentityDefinition) iter2.next();
    		for (Iterator iter3 = def1.getIdentityComponents().iterator(); iter3.hasNext(); ) {
    			IdentityComponent idComponent = (IdentityComponent) iter3.next();
    			if (feature instanceof EReference) {
    				if (idComponent instanceof ReferencedAttributeValue) {
    					String name = ((ReferencedAttributeValue)idComponent).getEReference().getName();
						if (name != null && name.equals(feature.getName())) {
							isFeatureDefined = true;
							break;
						}
    				} else if (idComponent instanceof ReferencedIdentity) {
    					// A ReferencedIdentity can list several references. The check after this
    					// loop carries a match out of the enclosing component loop as well.
    					for (Iterator iter4 = ((ReferencedIdentity)idComponent).getEReferences().iterator(); iter4.hasNext();) {
    						String name = ((EReference)iter4.next()).getName();
							if (name != null && name.equals(feature.getName())) {
								isFeatureDefined = true;
								break;
							}
    					}
						if (isFeatureDefined)
							break;
    				}    					
    			} else {
    				String name = null;
    				if (idComponent instanceof AttributeValue) {
    					name = ((AttributeValue)idComponent).getEAttribute().getName();
    				} else if (idComponent instanceof ReferencedAttributeValue) {
    					name = ((ReferencedAttributeValue)idComponent).getEAttribute().getName();
    				}    					    						
					if (name != null && name.equals(feature.getName())) {
						isFeatureDefined = true;
						break;
					}
    			}
    		}    			
    	}
    	return isFeatureDefined;
    }
    
    /**
     * Returns the package's existing resource if it has one. Otherwise it creates a new in-memory
     * resource whose URI is the namespace URI and adds the package to it, which makes that
     * resource the package's eResource.
     */
    private static Resource createResource(EPackage ePackage) {
        Resource resource = ePackage.eResource();
        if (resource == null) {
            //use ns as the URI
            URI actualURI = URI.createURI(ePackage.getNsURI());
            resource = new ResourceImpl(actualURI) {
                public boolean useIDs() {
                    return false;
                }
            };
            resource.getContents().add(ePackage);
        }
        return resource;
    }
	
	/**
	 * Main entry point for identity generation.  Creates the identity for the
	 * supplied package.  The supplied dependencies are registered with the
	 * package registry first.
	 * 
	 * @param ePackage     -	the package to generate the identity for
	 * @param dependencies -	the dependencies
	 * @return List of IdentityDefinitionSets for the EClasses in the package
	 * that have identifying features.
	 */
	public static List generateIdentityDefinitionsFromIdentifies(EPackage ePackage, Collection dependencies) throws IdentityException {
		// Dependencies are put into the global registry permanently, before the null check, so
		// they are registered even when the call then throws. Each element must be an EPackage.
		if (dependencies != null) {
			for (Iterator itt = dependencies.iterator(); itt.hasNext(); ) {
				EPackage ePackageDep = (EPackage) itt.next();
				EPackage.Registry.INSTANCE.put(ePackageDep.getNsURI(), ePackageDep);
			}
		}		
		
		if (ePackage == null )
			throw new IdentityException("No EPackage specified");

		return generateDefinitions(ePackage);
	}
	
	/**
	 * The first pass builds one set per EClass that has any identifying attribute or reference
	 * among all its features, inherited ones included. It also notes whether the class declares at
	 * least one of them itself; abstract classes are not excluded.
	 */
	private static List generateDefinitions (EPackage pkg) {
		Map mapDefns = new HashMap();
		Set nonInheritedDefns = new HashSet();
		for (Iterator it = pkg.getEClassifiers().iterator(); it.hasNext(); ) {
			Object o = it.next();
			
			if (!(o instanceof EClass)) {
				continue;
			}
			
			EClass cls = (EClass) o;
			List idAttrs = new ArrayList();
			List idRefs = new ArrayList();
			// Stays true only when every identifying feature of the class comes from a supertype.
			boolean inherited = true;
			for (Iterator features = cls.getEAllStructuralFeatures().iterator(); features.hasNext(); ) {
				EStructuralFeature feat = (EStructuralFeature) features.next();
				if (feat instanceof EAttribute) {
					EAttribute attr = (EAttribute) feat;
					if (XMetaAttributeAnnotation.IDENTIFIES.isOnEAttribute(attr)) {
						idAttrs.add(attr);
						if (isDefinedIn(cls, attr)) {
							inherited = false;
						}
					}
				} else if (feat instanceof EReference) {
					EReference ref = (EReference) feat;
					if (usesReference(ref)) {
						idRefs.add(ref);
						if (isDefinedIn(cls, ref)) {
							inherited = false;
						}
					}
					
				}
			}

			if (idAttrs.size() == 0 && idRefs.size() == 0) {
				continue;
			}
			
			IdentityDefinitionSet iset = createDefinition(cls, idAttrs, idRefs);
			mapDefns.put(cls, iset);
			if (!inherited) {
				nonInheritedDefns.add(iset);
			}
		}
		
		List listDefns = new ArrayList();
		
		// Walks the classifiers again so the result follows the package's classifier order, which
		// the HashMap does not keep.
		for (Iterator it = pkg.getEClassifiers().iterator(); it.hasNext(); ) {
			Object o = it.next();
			
			if (!(o instanceof EClass)) {
				continue;
			}

			EClass cls = (EClass) o;

			IdentityDefinitionSet iset = (IdentityDefinitionSet) mapDefns.get(cls);
			if (iset == null) {
				continue;
			}
			// A set is kept when its class declares an identifying feature of its own, or when no
			// ancestor in this package has a set. Example: A declares identifying name, and B
			// extends A without adding any, so B's set {name} is dropped because A has one. C
			// extends A and declares identifying code, so C's set {name, code} is kept.
			if (nonInheritedDefns.contains(iset) ||
					!hasSuperTypeDefinitionInMap(cls, mapDefns))
			{
				listDefns.add(iset);
			}

			
			
		}
		return listDefns;
	}
	
	/**
	 * Turns "identity" annotations on EClasses into definition sets. Returns null for a null or
	 * empty annotation set. Any other annotation is skipped.
	 */
	public static EList generateIdentity(AnnotationSet identitySet)
	{
		EList identityList = null;
		if (null != identitySet) {
			identityList = identitySet.getAnnotations();
			if (identityList.isEmpty()) {
				return null;
			}				
			XMetaIdentityFactory factory = XMetaIdentityFactory.eINSTANCE;
			EList listDefns = new BasicEList();
			for (Iterator it = identityList.iterator(); it.hasNext(); ) {
				IdentityDefinitionSet iset = factory.createIdentityDefinitionSet();
				Annotation annotation = (Annotation) it.next();
				if (annotation.getModelElement() instanceof EClass && "identity".equals(annotation.getName())) {
					EClass cls = (EClass) annotation.getModelElement();
					iset.setEClass(EcoreProxyFactory.createEClassProxy(cls));
					// The prepended comma makes every component, the first included, start with a
					// comma. That matches the ",OR(" style patterns used when each block is
					// processed.
					String annotationValue = ","+annotation.getValue();
					List componentBlocks = new ArrayList();
					int firstBracket = annotationValue.indexOf('(');		
					int firstBracketClose = annotationValue.indexOf(')');
					int firstComma = annotationValue.indexOf(',');
					int startIndex = 0;
					// split the value into plain components and operator blocks such as ",OR(a,b)"
					while (startIndex < annotationValue.length()) {		
						if (firstBracket == -1) {
							componentBlocks.add(annotationValue.substring(startIndex, annotationValue.length()));
							break;
						} else if (firstComma == -1) {
								componentBlocks.add(annotationValue.substring(startIndex, firstBracketClose+1));
								startIndex = firstBracketClose+1;
								firstBracket = annotationValue.indexOf('(', startIndex+1);
								firstBracketClose = annotationValue.indexOf(')', startIndex+1);
						} else if (firstComma < firstBracket) {
								componentBlocks.add(annotationValue.substring(startIndex, firstComma));
								startIndex = firstComma;
								firstComma = annotationValue.indexOf(',', startIndex+1);
						} else {
								componentBlocks.add(annotationValue.substring(startIndex, firstBracketClose+1));
								startIndex = firstBracketClose+1;
								firstBracket = annotationValue.indexOf('(', startIndex+1);
								firstComma = annotationValue.indexOf(',', startIndex+1);
								firstBracketClose = annotationValue.indexOf(')', startIndex+1);
						}
					}
					
					// One definition is shared by all blocks of this annotation, so components
					// from every block accumulate in it. The same set object is passed in and
					// returned for each block.
					IdentityDefinition idefn = factory.createIdentityDefinition();
					for (Iterator itComponents = componentBlocks.iterator(); itComponents.hasNext(); ) {
						String components = (String) itComponents.next();
						iset = processIdentityDefinitions(components, cls, idefn, factory, iset);
					}							

						
					listDefns.add(iset);
				}
			}
			return listDefns;
		}		
		return null;
	}
	
	/**
	 * Handles one block. An operator match such as ",OR(owner,parent)" is split on brackets into
	 * ",OR" and "owner,parent". Each name there that resolves to a reference joins one
	 * ReferencedIdentity whose selection is the operator without its comma, here OR. The text left
	 * after removing operator blocks is split on commas. Each name becomes an AttributeValue for
	 * an attribute, or its own ReferencedIdentity with no selection for a reference. Names that
	 * resolve to no feature are dropped.
	 */
	private static IdentityDefinitionSet processIdentityDefinitions(String annotationValue,  EClass cls, IdentityDefinition idefn, XMetaIdentityFactory factory, IdentityDefinitionSet iset) {
		EStructuralFeature feat = null;
		// Patterns carry the leading comma, so ",OR(" does not match inside ",XOR(", where an X
		// stands between the comma and OR.
		String operartors[] = {",XOR", ",OR", ",FIRST", ",ALL", ",NONE"};
		String identityComponents;
		List matches;
		int i = 0;
		for (int j = 0; j < operartors.length; j++) {
			matches = new ArrayList();
			matches = XMetaEcoreValidatorUtil.findAll(matches, operartors[j]+"\\(.*?\\)", 0, annotationValue);
			for (Iterator itMatches = matches.iterator(); itMatches.hasNext(); ) {
				ReferencedIdentity refId = factory.createReferencedIdentity();
				identityComponents = (String) itMatches.next();
				String[] identityComponent = identityComponents.split("[()]");
				String[] identityComponentValues = identityComponent[1].split("[,]");
				for (i = 0; i < identityComponentValues.length; i++ ) {
					// EClass.getEStructuralFeature looks the name up among all features of the
					// class, inherited ones included.
					feat = cls.getEStructuralFeature(identityComponentValues[i]);
					if (feat != null) {
						if (feat instanceof EReference) {
							refId.getEReferences().add(EcoreProxyFactory.createEReferenceProxy((EReference)feat));
							refId.setRefSelection(SelectionOp.get(operartors[j].substring(1)));
							idefn.getIdentityComponents().add(refId);
						} else if (feat instanceof EAttribute) {
							
						}
						iset.getIdentityDefinitions().add(idefn);
					}
				}
			}
		}
		identityComponents = XMetaEcoreValidatorUtil.removeMatchingAll("XOR\\(.*?\\)|OR\\(.*?\\)|ALL\\(.*?\\)|NONE\\(.*?\\)|FIRST\\(.*?\\)", annotationValue);
		String[] identityComponentValues = identityComponents.split("[,]");
		for (i = 0; i < identityComponentValues.length; i++ ) {
			feat = cls.getEStructuralFeature(identityComponentValues[i]);
			if (feat != null) {
				if (feat instanceof EAttribute) {
					AttributeValue aval = factory.createAttributeValue();
					aval.setEAttribute(EcoreProxyFactory.createEAttributeProxy((EAttribute)feat));
					idefn.getIdentityComponents().add(aval);
				} else if (feat instanceof EReference) {
					ReferencedIdentity refId = factory.createReferencedIdentity();
					refId.getEReferences().add(EcoreProxyFactory.createEReferenceProxy((EReference)feat));
					idefn.getIdentityComponents().add(refId);
				}
				iset.getIdentityDefinitions().add(idefn);
			}
		}
		return iset;
	}
	
	
	/**
	 * True when the reference carries the IDENTIFIES reference annotation; the attribute
	 * counterpart is tested inline in generateDefinitions.
	 */
	private static boolean usesReference(EReference ref)
    {
        return (XMetaReferenceAnnotation.IDENTIFIES.isOnEReference(ref));    
    }

	/**
	 * Compares by identity, so it is true only for a feature declared by this very class, not an
	 * inherited one.
	 */
	private static boolean isDefinedIn(EClass cls, EStructuralFeature feat)
    {
        return (feat.getEContainingClass() == cls);    
    }

	/**
	 * Builds a set holding a single definition: one AttributeValue per identifying attribute, then
	 * one ReferencedIdentity per identifying reference, in the order collected. The class and
	 * features are referred to through objects made by EcoreProxyFactory.
	 */
	private static IdentityDefinitionSet createDefinition(EClass cls, Collection attrs, Collection refs)
    {
        XMetaIdentityFactory factory = XMetaIdentityFactory.eINSTANCE;
        IdentityDefinitionSet iset = factory.createIdentityDefinitionSet();
		iset.setEClass(EcoreProxyFactory.createEClassProxy(cls));
	     
		IdentityDefinition idefn = factory.createIdentityDefinition();
		iset.getIdentityDefinitions().add(idefn);
		
		for (Iterator it = attrs.iterator(); it.hasNext(); ) {
			EAttribute attr = (EAttribute) it.next();
			AttributeValue aval = factory.createAttributeValue();
			aval.setEAttribute(EcoreProxyFactory.createEAttributeProxy(attr));
			idefn.getIdentityComponents().add(aval);
		}
		
		for (Iterator it = refs.iterator(); it.hasNext(); ) {
			EReference ref = (EReference) it.next();
            ReferencedIdentity refId = factory.createReferencedIdentity();
            refId.getEReferences().add(EcoreProxyFactory.createEReferenceProxy(ref));
			idefn.getIdentityComponents().add(refId);
		}
        
		return iset;
    }
    
	/**
	 * Walks all ancestors, not only direct supertypes. The map is keyed by EClass and holds only
	 * classes of the package being processed.
	 */
	private static boolean hasSuperTypeDefinitionInMap(EClass cls, Map map)
    {
        for (Iterator it = cls.getEAllSuperTypes().iterator(); it.hasNext(); ) {
            Object superType = it.next();
                if (map.get(superType) != null) {
					return true;
                }
        }
        return false;
    }
}
