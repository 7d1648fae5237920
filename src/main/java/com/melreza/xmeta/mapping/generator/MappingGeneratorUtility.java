package com.melreza.xmeta.mapping.generator;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.MappingUtils;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeUtility;
import com.melreza.xmeta.mapping.runtime.TransformException;
import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.ClassRoutines;
import com.melreza.xmeta.model.XMetaMapping.Context;
import com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage;
import com.melreza.xmeta.model.XMetaMapping.MPODetail;
import com.melreza.xmeta.model.XMetaMapping.MappingExpression;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.SPODetail;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class can be used by velocity templates to perform certain tasks.
 */
public class MappingGeneratorUtility {
	
	
	/**
	 * Null until the public constructor sets it; every instance method dereferences it, so an
	 * instance from the protected constructor fails on first use.
	 */
	private IMappingRegistry mappingRegistry_= null;



	/**
	 * Finds the view class whose MPO, SPO or unmapped detail refers to the
	 * given persistent class.
	 * @param packageMapping
	 * @param persistentClass
	 * @return the mapped view class, or null if none was found
	 * @throws MappingGeneratorException
	 */
	public static EClass findMappedViewClass(PackageMapping packageMapping,
			EClass persistentClass)
			throws MappingGeneratorException {
		
		EClass viewClass = null;
		
		// First match wins in class-mapping order; later mappings that also refer to the
		// persistent class are never seen.
		Iterator it = packageMapping.getClassMappings().iterator();
		while (it.hasNext()) {
			ClassMapping classMapping = (ClassMapping) it.next();
			MPODetail mpoDetail = classMapping.getMpoDetail();
			// The MPO, SPO and unmapped checks each stop the outer loop; MPO is tested before
			// SPO and unmapped within one class mapping.
			if (mpoDetail != null
					&& mpoDetail.getPersistentClass().equals(persistentClass)) {
				viewClass = classMapping.getViewClass();
				break;
			}
			//SCC TODO: This might be a problem if class mapped to muliple classes
			Iterator it2 = classMapping.getSpoDetails().iterator();
			// This break leaves only the SPO loop; the check after it then stops the outer loop.
			while (it2.hasNext()) {
				SPODetail detail = (SPODetail) it2.next();
				if (detail.getPersistentClass().equals(persistentClass)) {
					viewClass = classMapping.getViewClass();
					break;
				}
			}
			if (viewClass != null) {
				break;
			}
			//SCC TODO: This might be a problem if class unmapped to muliple classes
			UnmappedDetail unmappedDetail = classMapping.getUnmappedDetail();
			if (unmappedDetail != null && unmappedDetail.getPersistentClass().
					equals(persistentClass)) {
				viewClass = classMapping.getViewClass();
				break;
			}
		}
		return viewClass;
	}

	/**
	 * Get all the dependent routines that used by structural
	 * feature transforms and Class Transformer.
	 * @param packageMapping
	 * @param classMapping
	 * @return
	 */
	public static Collection getAllDependentRoutines(PackageMapping packageMapping,
			ClassMapping classMapping){
		//got to chk structural feature transform and classtrasformer now
		//TODO : condition for resource mapping. For now it's world of packageMapping
		Collection routines = new ArrayList();
		// Routines are gathered only from attribute features; reference features are skipped.
		Iterator it2 = classMapping.getFeatureMappings().iterator();
		while(it2.hasNext()){
			StructuralFeatureMapping sfMapping = (
					StructuralFeatureMapping)it2.next();
			if(instanceOfEAttribute(sfMapping.getViewFeature())){
				Iterator it3 = sfMapping.getStructuralFeatureTransforms().iterator();
				while(it3.hasNext()){
					MappingExpression mappingExpression = (MappingExpression)it3.next();
					Iterator it5 = mappingExpression.getUsesRoutines().iterator();
					// No duplicate check here, so a routine used by several transforms appears
					// once per use.
					while(it5.hasNext()){
						routines.add(it5.next());
					}//while
				}//while
			}//if
		}//while
		// Check now the ClassTransformer
		ClassRoutines classRoutines = classMapping.getClassRoutines();
		if(classRoutines != null){
			Iterator it3 = classRoutines.getRoutines().iterator();
			while(it3.hasNext()){
				Object routine = it3.next();
				// Class routines are added only if not already gathered, but duplicates from the
				// feature transforms stay.
				if(!routines.contains(routine)){
					routines.add(routine);
				}//if
			}//while
		}//if
		
		return routines;
	}

	protected MappingGeneratorUtility(){
	}
	
	/**
	 * @param registry
	 * @throws MappingGeneratorException
	 */
	public MappingGeneratorUtility(IMappingRegistry registry)throws MappingGeneratorException{
		mappingRegistry_ = registry;
	}

	public Collection getAllSubClassesForClass(EClass eClass)
	throws PackageDependencyException, RegistryException,
	NotRegisteredException, EmfUtilityException{
		// Delegates to the registry's package registry; needs the registry constructor, not the
		// protected one.
		return (mappingRegistry_.getPackageRegistry().getAllSubClassesForClass(eClass));
	}

	public List getAllFeatureMappings(ClassMapping classMapping){
		return (MappingUtils.getAllFeatureMappingsForTransientClass(
				mappingRegistry_, classMapping.getViewClass(), classMapping.getPackageMapping().getMapGroupName()));
	}

    /**
     * Looks in currentMapping first and matches by class name only, so two view classes with the
     * same name in different packages are not told apart. Falls back to the registry with
     * mapGroupName, which may return null.
     */
    public ClassMapping getClassMapping(EClass viewClass, String mapGroupName, PackageMapping currentMapping){
	ClassMapping classMapping=null;
	Iterator it = currentMapping.getClassMappings().iterator();
		while (it.hasNext()) {
			ClassMapping clsMapping = (ClassMapping) it.next();
			if(clsMapping.getViewClass().getName().equals(viewClass.getName())){
				classMapping= clsMapping;
				break;
			}
		}
		if(classMapping==null){
	     classMapping = MappingUtils.getClassMappingForClass(mappingRegistry_, viewClass, mapGroupName);
		}
     return classMapping;
    }

    public MPODetail getMPODetail( ClassMapping classMapping){
        MPODetail mpoDetail = null;
        // Returns null for a null class mapping or one with no package mapping, rather than
        // throwing.
        if (classMapping!=null && classMapping.getPackageMapping()!=null)
            mpoDetail = MappingUtils.getMPODetailForClass(
                mappingRegistry_, classMapping.getViewClass(), classMapping.getPackageMapping().getMapGroupName());
         return mpoDetail;
    }

    public List getSPODetails( ClassMapping classMapping){
        List spoDetails = null;
            // Unlike getMPODetail, no null guards: a null classMapping or package mapping throws.
            spoDetails = MappingUtils.getSPODetailsForClass(
                    mappingRegistry_, classMapping.getViewClass(), classMapping.getPackageMapping().getMapGroupName());
	    return spoDetails;
    }

    public UnmappedDetail getUnmappedDetail( ClassMapping classMapping){
    	UnmappedDetail upoDetail = null;
    	// Same lack of null guards as getSPODetails.
    	upoDetail = MappingUtils.getUnmappedDetailForClass(
                mappingRegistry_, classMapping.getViewClass(), classMapping.getPackageMapping().getMapGroupName());
    	return upoDetail;
    }

	public boolean hasMPODetail(ClassMapping classMapping){
		boolean result = false;
		MPODetail mpoDetail = getMPODetail(classMapping);
		if (mpoDetail!=null)
			result = true;
		return result;
		}

	public boolean hasSPODetails(ClassMapping classMapping){
		boolean result = false;
		List spoDetails =  getSPODetails(classMapping);
		// Assumes the registry returns a list, not null, when there are no SPO details.
		if (spoDetails.size()>0)
			result = true;
		return result;
	}

	public boolean  hasUnmappedDetail(ClassMapping classMapping){
		boolean result = false;
		UnmappedDetail upoDetail = getUnmappedDetail(classMapping);
		if (upoDetail!=null)
			result = true;
		return result;
	}

	/**
	 * True only when there is an unmapped detail and neither an MPO detail nor any SPO detail.
	 */
	public boolean  isWhollyUnmapped(ClassMapping classMapping){
		boolean result = false;
		boolean upoDetail = hasUnmappedDetail(classMapping);
		boolean mpoDetail = hasMPODetail(classMapping);
		boolean spoDetail = hasSPODetails(classMapping);
		if (upoDetail && !mpoDetail && !spoDetail)
			result = true;
		return result;
	}

	/**
	 *Calls transformer runtime Utility class's getTransformerEncodedPackageName()
	 * @param ePackage
	 * @return
	 * @throws MappingGeneratorException
	 */
	public static String getTransformerEncodedPackageName(EPackage ePackage)
	 throws MappingGeneratorException{
		String result = null;
		try{
			// Checked TransformException is rewrapped so templates see only
			// MappingGeneratorException.
			result = MappingRuntimeUtility.getTransformerEncodedPackageName(ePackage);
		}catch(TransformException e){
			throw new MappingGeneratorException(e);
		}
		return result;
	}
	
	public static EList getReferencedClasses(ClassMapping classMapping){
		EList referencedClasses = new BasicEList();
		EList featureMappings = classMapping.getFeatureMappings();
		Iterator it = featureMappings.iterator();
		while(it.hasNext()){
			StructuralFeatureMapping sfMapping = (StructuralFeatureMapping)it.next();
			EStructuralFeature structuralFeature = sfMapping.getViewFeature();
			if(structuralFeature instanceof EReference){
				EClassifier classifier = structuralFeature.getEType();
				// Keeps first-seen order and skips repeated target types, so each referenced
				// classifier appears once.
				if(!referencedClasses.contains(classifier)){
					referencedClasses.add(classifier);
				}
			}
		}
		return referencedClasses;
	}

	/**
	 * Type tests exposed as methods so templates can check instanceof.
	 */
	public static boolean instanceOfEAttribute(Object obj){ 			
		return (obj instanceof EAttribute);    
	}
	
	public static boolean instanceOfEReference(Object obj){ 			
		return (obj instanceof EReference);    
	}

	public static boolean instanceOfMPODetail(Object obj){ 			
		return (obj instanceof MPODetail);    
	}

	public static boolean instanceOfSPODetail(Object obj){ 			
		return (obj instanceof SPODetail);    
	}
	
	public static boolean instanceOfUnmappedDetail(Object obj){ 			
		return (obj instanceof UnmappedDetail);    
	}
	
	public static boolean isJavaExpressionLanguage(ExpressionLanguage language){
		boolean result = false;
		//TODO: Replace with language name instead of value
		if(language.getValue()== ExpressionLanguage.JAVA){
			result = true;
		}
		return result;
	}
	
	public static boolean isReadContext(Context context){
		boolean result = false;
		//TODO: Replace with context name instead of value
		if(context.getValue()== Context.READ){
			result = true;
		}
		return result;
	}
	
	public static boolean isWriteContext(Context context){
		boolean result = false;
		//TODO: Replace with context name instead of value
		if(context.getValue()== Context.WRITE){
			result = true;
		}
		return result;
	}

	public static void registerXMetaBaseMapping(IMappingRegistry registry, String mapGroupName)throws MappingGeneratorException{
		// Registers the base mapping only once per map group; a second call with the same group
		// does nothing.
		if(!registry.isMappingRegistered("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore",mapGroupName)){
			PackageMapping baseMapping =MappingGenerator.generateXMetaBaseMapping(mapGroupName);
			try{
				registry.register(baseMapping);
			}catch(Exception ex){
				// Any registry failure, checked or unchecked, is wrapped in
				// MappingGeneratorException.
				throw new MappingGeneratorException(ex);
			}
		}	
	}

    //Lets templates raise a generator error with the given message
    public static void throwException(String exception)throws MappingGeneratorException{
        throw new MappingGeneratorException(exception);
    }

}
