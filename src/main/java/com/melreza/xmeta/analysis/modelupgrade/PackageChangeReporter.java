/*
 * Loads both versions of each package pair into two separate resource sets, with any referenced
 * packages loaded into both, and fails before comparing anything if a file is invalid or a cross
 * reference stays unresolved. report() then works in a fixed order: hinted pairs, classes paired
 * by name within each pair, features paired, property changes of paired own features recorded, and
 * last one PackageElement per pair. The maps upgradeOf_ and originalOf_ hold the pairing in both
 * directions. elements_ caches the one ModelElement of each class or feature, so both versions and
 * every record made for them share it.
 */
package com.melreza.xmeta.analysis.modelupgrade;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.ModelUpgradeAnalysisException;
import com.melreza.xmeta.exception.usage.InvalidPackageException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.model.XMetaModelUpgrade.AttributeChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.PackageElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradeFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * Compares the original and the upgraded version of ecore packages and reports the differences
 * as XMetaModelUpgrade change trees: one PackageElement per original/upgrade pair, in the order
 * of the pairs.
 * <p>
 * Classes and features are matched by a hint (original key to upgrade key, keys being qualified
 * names such as "pkg.Class" or "pkg.Class.feature"), else by name: a feature by name among the
 * features the original class had (own or inherited), else among the own features of the
 * originals of its subclasses (a move up). A matched pair shares one element, so a move shows as
 * a removal and an addition of the same element. A class lists its own additions, removals and
 * changed features, and those it inherits (with itself as inheritor).
 */
public class PackageChangeReporter
{
    private static final XMetaModelUpgradeFactory factory_ = XMetaModelUpgradeFactory.eINSTANCE;

    /**
     * Source of the EAnnotation whose details xmeta() reads.
     */
    private static final String XMETA_ANNOTATION = "XMeta";

    /** original key -> upgrade key */
    private final Map hints_ = new HashMap();

    /** upgraded class or feature by its original, and the reverse */
    private final Map upgradeOf_ = new HashMap();

    /**
     * Kept in step with upgradeOf_ by pair(); containsKey on it tells whether an upgraded class or
     * feature is already taken.
     */
    private final Map originalOf_ = new HashMap();

    /** element by class or feature of either version; by key for those outside the packages */
    private final Map elements_ = new HashMap();

    /**
     * Every EClass of the upgraded packages, in pair order and then classifier order; used as the
     * order of feature pairing and as the pool searched for subclasses when a feature moved up.
     */
    private final List upgradedClasses_ = new ArrayList();

    /** the packages of the pairs */
    private final Set reported_ = new HashSet();

    /**
     * Set once per reporter; read only in reportPackage.
     */
    private final boolean includeUnchanged_;

    /**
     * Instances are made only by reportChanges, one per call, so no pairing state outlives a call.
     */
    private PackageChangeReporter(boolean includeUnchanged)
    {
        includeUnchanged_ = includeUnchanged;
    }

    /**
     * @param originals ecore files of the original packages
     * @param upgrades ecore files of the upgraded packages, aligned by index with originals
     * @param references ecore files of packages the originals refer to that have no upgrade
     * @param hints PackageChangeHint renames or moves
     * @param includeUnchanged whether retained classes without changes are listed as changed
     *        elements of their package too
     * @return the PackageElement of each pair, by index
     */
    public static List reportChanges(List originals, List upgrades, List references, List hints,
        boolean includeUnchanged)
        throws InvalidParameterException, InvalidPackageException, ModelUpgradeAnalysisException
    {
        // The two lists must be non-null, non-empty and of equal size; two originals with one
        // upgrade fail here. references and hints may be null.
        if (originals == null || upgrades == null || originals.isEmpty()
            || originals.size() != upgrades.size())
        {
            throw new InvalidParameterException(
                "Original and upgraded ecore files must be given in pairs.");
        }
        // the system packages resolve through the global registry, as they do for the package compiler
        ECoreUtils.initializeXMetaRuntime();
        // Each set's package registry maps an nsURI to one package, and an original and its
        // upgrade may share an nsURI, so each version gets its own set.
        ResourceSet originalSet = createResourceSet();
        ResourceSet upgradeSet = createResourceSet();
        EPackage[] olds = new EPackage[originals.size()];
        EPackage[] news = new EPackage[upgrades.size()];
        for (int i = 0; i < olds.length; i++)
        {
            // Pair i is loaded at index i of both arrays; the first invalid file stops the whole
            // call with InvalidPackageException.
            olds[i] = load(originalSet, (String) originals.get(i));
            news[i] = load(upgradeSet, (String) upgrades.get(i));
        }
        // referenced packages serve both versions
        if (references != null)
        {
            for (Iterator iter = references.iterator(); iter.hasNext();)
            {
                String reference = (String) iter.next();
                // A referenced package is loaded once per set, so each version resolves to its own
                // copy; the two copies are distinct objects, which element() and compareClass
                // match by key.
                load(originalSet, reference);
                load(upgradeSet, reference);
            }
        }
        // Resolution is checked only after every file is loaded, because a reference may be
        // satisfied by a file listed later.
        checkResolved(originalSet);
        checkResolved(upgradeSet);

        PackageChangeReporter reporter = new PackageChangeReporter(includeUnchanged);
        if (hints != null)
        {
            for (Iterator iter = hints.iterator(); iter.hasNext();)
            {
                Object hint = iter.next();
                // Any list entry of another type fails the call; a later hint with the same
                // original key replaces the earlier one in hints_.
                if (!(hint instanceof PackageChangeHint))
                {
                    throw new InvalidParameterException("Not a package change hint: " + hint);
                }
                reporter.hints_.put(((PackageChangeHint) hint).getOriginalKey(),
                    ((PackageChangeHint) hint).getUpgradeKey());
            }
        }
        return reporter.report(olds, news);
    }

    private List report(EPackage[] olds, EPackage[] news)
        throws InvalidParameterException, ModelUpgradeAnalysisException
    {
        // Holds the packages of both versions; a class whose package is missing here counts as
        // outside the pairs in element() and compareClass.
        reported_.addAll(Arrays.asList(olds));
        reported_.addAll(Arrays.asList(news));
        // Hinted pairs come first, so the name matching below skips classes a hint has already
        // taken.
        pairHinted(olds, news);
        for (int i = 0; i < olds.length; i++)
        {
            for (Iterator iter = olds[i].getEClassifiers().iterator(); iter.hasNext();)
            {
                Object o = iter.next();
                // Looked up by name in the package of the same index only; a class renamed without
                // a hint gets no partner and is later reported as a removal and an addition.
                Object n = news[i].getEClassifier(((EClassifier) o).getName());
                // Both sides must be classes and both still free; with a hint A -> B, the original
                // B stays unpaired because the upgraded B is already in originalOf_.
                if (o instanceof EClass && n instanceof EClass && !upgradeOf_.containsKey(o)
                    && !originalOf_.containsKey(n))
                {
                    pair((EObject) o, (EObject) n);
                }
            }
            for (Iterator iter = news[i].getEClassifiers().iterator(); iter.hasNext();)
            {
                Object n = iter.next();
                if (n instanceof EClass)
                {
                    upgradedClasses_.add(n);
                }
            }
        }
        // Features are paired only after all classes, because pairFeatures reads the original of
        // every subclass.
        for (Iterator iter = upgradedClasses_.iterator(); iter.hasNext();)
        {
            pairFeatures((EClass) iter.next());
        }
        // feature properties first: a class reads those of the features it inherits
        for (Iterator iter = upgradedClasses_.iterator(); iter.hasNext();)
        {
            EClass newClass = (EClass) iter.next();
            for (Iterator fIter = newClass.getEStructuralFeatures().iterator(); fIter.hasNext();)
            {
                EStructuralFeature newFeature = (EStructuralFeature) fIter.next();
                // Only paired own features are compared, so each pair is compared exactly once, by
                // the class that declares the upgraded feature.
                EStructuralFeature oldFeature = (EStructuralFeature) originalOf_.get(newFeature);
                if (oldFeature != null)
                {
                    // The partner is read once, when an element is created, so all pairing is
                    // finished before report() creates its first element here.
                    compareFeature(element(newFeature, false), oldFeature, newFeature);
                }
            }
        }
        // The report keeps the index order of the input pairs.
        List report = new ArrayList(olds.length);
        for (int i = 0; i < olds.length; i++)
        {
            report.add(reportPackage(olds[i], news[i]));
        }
        return report;
    }

    private void pairHinted(EPackage[] olds, EPackage[] news)
        throws InvalidParameterException, ModelUpgradeAnalysisException
    {
        // Without hints the key maps are not built.
        if (hints_.isEmpty())
        {
            return;
        }
        // Keys cover classes and their own features across all pairs; when two share a qualified
        // name, the one put last wins.
        Map oldByKey = new HashMap();
        Map newByKey = new HashMap();
        for (int i = 0; i < olds.length; i++)
        {
            putKeys(olds[i], oldByKey);
            putKeys(news[i], newByKey);
        }
        for (Iterator iter = hints_.entrySet().iterator(); iter.hasNext();)
        {
            Map.Entry hint = (Map.Entry) iter.next();
            EObject o = (EObject) oldByKey.get(hint.getKey());
            EObject n = (EObject) newByKey.get(hint.getValue());
            // A key naming a package, an unknown element, or one outside the paired packages fails
            // as an invalid parameter.
            if (o == null || n == null)
            {
                throw new InvalidParameterException("The hint " + hint.getKey() + " -> "
                    + hint.getValue() + " names no class or feature of the packages.");
            }
            // Equal eClass means class with class, attribute with attribute, reference with
            // reference; an original cannot be taken twice because hints_ is keyed by original
            // key, so only the upgrade side is checked.
            if (o.eClass() != n.eClass() || originalOf_.containsKey(n))
            {
                throw new ModelUpgradeAnalysisException("The hint " + hint.getKey() + " -> "
                    + hint.getValue() + " pairs elements of different kinds or one taken twice.");
            }
            // Pairs made here take precedence, since name matching and candidate() skip anything
            // already in the maps.
            pair(o, n);
        }
    }

    /**
     * Fills byKey with each class of the package and each of its own features, keyed by key();
     * inherited features are not added.
     */
    private static void putKeys(EPackage ePackage, Map byKey)
    {
        for (Iterator iter = ePackage.getEClassifiers().iterator(); iter.hasNext();)
        {
            Object o = iter.next();
            if (o instanceof EClass)
            {
                byKey.put(key((EClass) o), o);
                for (Iterator fIter = ((EClass) o).getEStructuralFeatures().iterator(); fIter.hasNext();)
                {
                    EStructuralFeature feature = (EStructuralFeature) fIter.next();
                    byKey.put(key(feature), feature);
                }
            }
        }
    }

    private void pair(EObject original, EObject upgrade)
    {
        // Both directions are written together so lookups from either version agree.
        upgradeOf_.put(original, upgrade);
        originalOf_.put(upgrade, original);
    }

    private void pairFeatures(EClass newClass)
    {
        // Null for an added class; candidate() then returns null and only the subclass search
        // below can find a match.
        EClass oldClass = (EClass) originalOf_.get(newClass);
        for (Iterator iter = newClass.getEStructuralFeatures().iterator(); iter.hasNext();)
        {
            EStructuralFeature newFeature = (EStructuralFeature) iter.next();
            // Already paired by a hint.
            if (originalOf_.containsKey(newFeature))
            {
                continue;
            }
            EStructuralFeature match = candidate(oldClass, newFeature);
            // moved up from a subclass
            for (Iterator sIter = upgradedClasses_.iterator(); match == null && sIter.hasNext();)
            {
                // The first subclass in upgradedClasses_ order that has an original and a match
                // wins.
                EClass sub = (EClass) sIter.next();
                EClass oldSub = (EClass) originalOf_.get(sub);
                if (oldSub != null && sub.getEAllSuperTypes().contains(newClass))
                {
                    match = candidate(oldSub, newFeature);
                    // candidate() also finds inherited features, so the match counts only when the
                    // original subclass declared it itself; e.g. new A gains x, and the original
                    // of its subclass B declared x, so the two x are paired.
                    if (match != null && match.getEContainingClass() != oldSub)
                    {
                        match = null;
                    }
                }
            }
            if (match != null)
            {
                pair(match, newFeature);
            }
        }
    }

    /** The unpaired feature of the same name and kind that the original class had, if any. */
    private EStructuralFeature candidate(EClass oldClass, EStructuralFeature newFeature)
    {
        // An added class has no original, so nothing can match.
        if (oldClass == null)
        {
            return null;
        }
        // EClass.getEStructuralFeature(String) searches all features, inherited ones included.
        EStructuralFeature oldFeature = oldClass.getEStructuralFeature(newFeature.getName());
        // Same name is not enough: an attribute never pairs with a reference, and an original
        // already paired is skipped.
        if (oldFeature == null || oldFeature.eClass() != newFeature.eClass()
            || upgradeOf_.containsKey(oldFeature))
        {
            return null;
        }
        return oldFeature;
    }

    private PackageElement reportPackage(EPackage oldPackage, EPackage newPackage)
    {
        PackageElement packageElement = factory_.createPackageElement();
        // The package element is named by nsURI; a change of the package name shows as a property
        // change instead.
        packageElement.setOldName(oldPackage.getNsURI());
        packageElement.setNewName(newPackage.getNsURI());
        compareAttribute(packageElement, "name", oldPackage.getName(), newPackage.getName());
        compareAttribute(packageElement, "ridPart", xmeta(oldPackage, "ridPart"),
            xmeta(newPackage, "ridPart"));

        for (Iterator iter = oldPackage.getEClassifiers().iterator(); iter.hasNext();)
        {
            Object o = iter.next();
            // Only classes are ever paired, so any other classifier yields null here.
            EClass upgrade = (EClass) upgradeOf_.get(o);
            // A class with no upgrade, or whose upgrade lives in another package of the pairs, is
            // removed from this package; the second case shows again as an addition in that
            // package.
            if (o instanceof EClass && (upgrade == null || upgrade.getEPackage() != newPackage))
            {
                removal(packageElement, element((EObject) o, true), null);
            }
        }
        for (Iterator iter = newPackage.getEClassifiers().iterator(); iter.hasNext();)
        {
            Object n = iter.next();
            // Data types and enums are not reported.
            if (!(n instanceof EClass))
            {
                continue;
            }
            EClass newClass = (EClass) n;
            EClass oldClass = (EClass) originalOf_.get(newClass);
            ClassElement classElement = (ClassElement) element(newClass, false);
            // Covers both a new class and one moved in from another package of the pairs.
            if (oldClass == null || oldClass.getEPackage() != oldPackage)
            {
                addition(packageElement, classElement, null);
            }
            if (oldClass != null)
            {
                // Moved-in classes are compared too, so their inherited changes are recorded, but
                // only classes from the same original package join the changed list below.
                compareClass(classElement, oldClass, newClass);
                // a class whose inherited features changed is changed too: its table holds them
                if (oldClass.getEPackage() == oldPackage && (includeUnchanged_ || classElement.isChanged()
                    || !classElement.getAddedInheritedElements().isEmpty()
                    || !classElement.getRemovedInheritedElements().isEmpty()
                    || !classElement.getChangedInheritedElements().isEmpty()))
                {
                    packageElement.getChangedElements().add(classElement);
                }
            }
        }
        // changes are not rated for impact here; a package without changes has none
        if (!packageElement.isChanged())
        {
            // Only an unchanged package gets an impact level; a changed package is left without
            // one.
            ChangeImpact impact = factory_.createChangeImpact();
            impact.setLevel(ImpactLevel.LEVEL_0_LITERAL);
            packageElement.setOverallImpact(impact);
        }
        return packageElement;
    }

    private void compareClass(ClassElement classElement, EClass oldClass, EClass newClass)
    {
        compareAttribute(classElement, "name", oldClass.getName(), newClass.getName());
        compareAttribute(classElement, "abstract", String.valueOf(oldClass.isAbstract()),
            String.valueOf(newClass.isAbstract()));
        compareAttribute(classElement, "interface", String.valueOf(oldClass.isInterface()),
            String.valueOf(newClass.isInterface()));
        // The unique detail of the XMeta annotation; a missing annotation reads as null, which
        // equals only another null.
        compareAttribute(classElement, "unique", xmeta(oldClass, "unique"), xmeta(newClass, "unique"));
        // nearest supertype first
        List oldSuperTypes = new ArrayList(oldClass.getEAllSuperTypes());
        List newSuperTypes = new ArrayList(newClass.getEAllSuperTypes());
        Collections.reverse(oldSuperTypes);
        Collections.reverse(newSuperTypes);
        // The lists are compared in order, so a reordering alone counts as a change: old [X, Y]
        // against new [Y, X] gives a ReferenceChange.
        compareReferences(classElement, "eAllSuperTypes", oldSuperTypes, newSuperTypes);

        List oldFeatures = oldClass.getEAllStructuralFeatures();
        List newFeatures = newClass.getEAllStructuralFeatures();
        // a feature of a package outside the pairs is the same in both versions
        for (Iterator iter = oldFeatures.iterator(); iter.hasNext();)
        {
            EStructuralFeature oldFeature = (EStructuralFeature) iter.next();
            for (Iterator nIter = newFeatures.iterator(); nIter.hasNext();)
            {
                EStructuralFeature newFeature = (EStructuralFeature) nIter.next();
                // Inherited features from a referenced package are distinct objects in the two
                // resource sets; equal keys pair them so they are not taken for a removal and an
                // addition.
                if (!reported_.contains(oldFeature.getEContainingClass().getEPackage())
                    && !reported_.contains(newFeature.getEContainingClass().getEPackage())
                    && key(oldFeature).equals(key(newFeature)))
                {
                    // These pairs are made during reporting, after element() has run, which is why
                    // element() finds outside objects by key rather than through the pairing.
                    pair(oldFeature, newFeature);
                }
            }
        }
        for (Iterator iter = newFeatures.iterator(); iter.hasNext();)
        {
            EStructuralFeature newFeature = (EStructuralFeature) iter.next();
            EStructuralFeature oldFeature = (EStructuralFeature) originalOf_.get(newFeature);
            // The feature's shared element and that of the class declaring it in the upgraded
            // version.
            ModelElement element = element(newFeature, false);
            ModelElement declarer = element(newFeature.getEContainingClass(), false);
            boolean own = newFeature.getEContainingClass() == newClass;
            // Added: either the feature has no original, or its original is not among the features
            // of this class's original.
            if (oldFeature == null || !oldFeatures.contains(oldFeature))
            {
                // For an inherited addition the declaring class is the container and this class
                // the inheritor, so each inheriting class gets its own record.
                addition(declarer, element, own ? null : classElement);
                continue;
            }
            boolean wasOwn = oldFeature.getEContainingClass() == oldClass;
            // Still declared here: it is listed as changed only when compareFeature recorded a
            // property change for it.
            if (own && wasOwn)
            {
                if (!element.getPropertyChanges().isEmpty())
                {
                    classElement.getChangedElements().add(element);
                }
            }
            else if (own)
            {
                // moved down from a supertype
                addition(classElement, element, null);
                // The removal belongs to the original declaring class, with this class as
                // inheritor.
                removal(element(oldFeature.getEContainingClass(), true), element, classElement);
            }
            else if (wasOwn)
            {
                // moved up to a supertype
                removal(classElement, element, null);
                // The addition belongs to the class that now declares it, with this class as
                // inheritor.
                addition(declarer, element, classElement);
            }
            else if (!element.getPropertyChanges().isEmpty())
            {
                // Inherited in both versions from the same place, but its properties changed.
                classElement.getChangedInheritedElements().add(element);
            }
        }
        // Removals: features of the original class whose upgrade is absent or no longer among this
        // class's features.
        for (Iterator iter = oldFeatures.iterator(); iter.hasNext();)
        {
            EStructuralFeature oldFeature = (EStructuralFeature) iter.next();
            Object newFeature = upgradeOf_.get(oldFeature);
            if (newFeature == null || !newFeatures.contains(newFeature))
            {
                boolean wasOwn = oldFeature.getEContainingClass() == oldClass;
                // An inherited removal records this class as inheritor; an own removal has none.
                removal(element(oldFeature.getEContainingClass(), true), element(oldFeature, true),
                    wasOwn ? null : classElement);
            }
        }
    }

    private void compareFeature(ModelElement element, EStructuralFeature oldFeature,
        EStructuralFeature newFeature)
    {
        // Bounds and flags go through String.valueOf so that compareAttribute can compare them as
        // text; e.g. upperBound -1 against 1 gives a change from "-1" to "1".
        compareAttribute(element, "name", oldFeature.getName(), newFeature.getName());
        compareAttribute(element, "lowerBound", String.valueOf(oldFeature.getLowerBound()),
            String.valueOf(newFeature.getLowerBound()));
        compareAttribute(element, "upperBound", String.valueOf(oldFeature.getUpperBound()),
            String.valueOf(newFeature.getUpperBound()));
        compareAttribute(element, "unsettable", String.valueOf(oldFeature.isUnsettable()),
            String.valueOf(newFeature.isUnsettable()));
        compareAttribute(element, "ordered", String.valueOf(oldFeature.isOrdered()),
            String.valueOf(newFeature.isOrdered()));
        // An attribute's type is compared by name only, so two data types of the same name count
        // as equal.
        if (newFeature instanceof EAttribute)
        {
            compareAttribute(element, "eType", typeName(oldFeature), typeName(newFeature));
            return;
        }
        EReference oldReference = (EReference) oldFeature;
        EReference newReference = (EReference) newFeature;
        // Types are compared through their elements; a type class paired by a hint or by name maps
        // to the same element, so a renamed type alone is no change of eType.
        compareReferences(element, "eType", Collections.singletonList(oldReference.getEType()),
            Collections.singletonList(newReference.getEType()));
        compareAttribute(element, "containment", String.valueOf(oldReference.isContainment()),
            String.valueOf(newReference.isContainment()));
        // A missing opposite is an empty list, so adding or dropping an opposite counts as a
        // change.
        compareReferences(element, "eOpposite", oppositeList(oldReference), oppositeList(newReference));
    }

    private static List oppositeList(EReference reference)
    {
        // Collections.EMPTY_LIST is immutable; compareReferences only reads it.
        return reference.getEOpposite() == null ? Collections.EMPTY_LIST
            : Collections.singletonList(reference.getEOpposite());
    }

    private static String typeName(EStructuralFeature feature)
    {
        // A feature without a type yields null, which compareAttribute treats as a value.
        return feature.getEType() == null ? null : feature.getEType().getName();
    }

    private static void compareAttribute(ModelElement element, String property, String oldValue,
        String newValue)
    {
        // Null-safe equality: two nulls are equal, a null against a value is a change.
        if (oldValue == null ? newValue == null : oldValue.equals(newValue))
        {
            return;
        }
        // The change is not returned; setElement is its only attachment.
        AttributeChange change = factory_.createAttributeChange();
        change.setPropertyName(property);
        change.setOldValue(oldValue);
        change.setNewValue(newValue);
        change.setElement(element);
    }

    /** Records a change when the elements of the original and of the upgraded values differ. */
    private void compareReferences(ModelElement element, String property, List oldValues,
        List newValues)
    {
        // Old values are looked up as originals and new ones as upgrades, so paired objects map to
        // one shared element.
        List oldElements = new ArrayList(oldValues.size());
        List newElements = new ArrayList(newValues.size());
        for (Iterator iter = oldValues.iterator(); iter.hasNext();)
        {
            oldElements.add(element((EObject) iter.next(), true));
        }
        for (Iterator iter = newValues.iterator(); iter.hasNext();)
        {
            newElements.add(element((EObject) iter.next(), false));
        }
        // EMF objects compare by identity, so the lists are equal only when both hold the same
        // elements in the same order.
        if (oldElements.equals(newElements))
        {
            return;
        }
        ReferenceChange change = factory_.createReferenceChange();
        change.setPropertyName(property);
        change.getOldValue().addAll(oldElements);
        change.getNewValue().addAll(newElements);
        change.setElement(element);
    }

    /**
     * A null inheritor marks an own addition; a class as inheritor marks one seen through
     * inheritance.
     */
    private static void addition(ModelElement container, ModelElement element, ClassElement inheritor)
    {
        ElementAddition addition = factory_.createElementAddition();
        addition.setContainer(container);
        addition.setInheritor(inheritor);
        addition.setElement(element);
    }

    private static void removal(ModelElement container, ModelElement element, ClassElement inheritor)
    {
        // Same shape as addition: container, optional inheritor, element.
        ElementRemoval removal = factory_.createElementRemoval();
        removal.setContainer(container);
        removal.setInheritor(inheritor);
        removal.setElement(element);
    }

    /**
     * The one element of a class or feature and its partner. A class or feature outside the
     * reported packages (a referenced package) is the same in both versions, so it is found by
     * its key.
     */
    private ModelElement element(EObject object, boolean original)
    {
        // A cache hit, by the object itself or by its partner stored below.
        ModelElement element = (ModelElement) elements_.get(object);
        if (element != null)
        {
            return element;
        }
        // The side flag tells which map holds the partner: an original's upgrade, or an upgrade's
        // original.
        EObject partner = (EObject) (original ? upgradeOf_.get(object) : originalOf_.get(object));
        // Only classes and structural features reach here, and a feature's container is its class.
        EClass eClass = (EClass) (object instanceof EClass ? object : object.eContainer());
        boolean outside = !reported_.contains(eClass.getEPackage());
        // e.g. a feature f of class Table in package core has the key "core.Table.f".
        String key = key((ENamedElement) object);
        if (outside)
        {
            // The other copy of a referenced package may have created the element already; it is
            // then shared and cached under this object too.
            element = (ModelElement) elements_.get(key);
            if (element != null)
            {
                elements_.put(object, element);
                return element;
            }
        }
        if (object instanceof EClass)
        {
            element = factory_.createClassElement();
        }
        else if (object instanceof EReference)
        {
            element = factory_.createReferenceElement();
        }
        else
        {
            element = factory_.createAttributeElement();
        }
        // For an added element oldOne stays null, for a removed one newOne stays null, so only the
        // existing side is named.
        ENamedElement oldOne = (ENamedElement) (original ? object : partner);
        ENamedElement newOne = (ENamedElement) (original ? partner : object);
        if (outside)
        {
            // Both copies of an outside element are the same by key, so both names come from the
            // object.
            oldOne = newOne = (ENamedElement) object;
            elements_.put(key, element);
        }
        if (oldOne != null)
        {
            // The qualifier is the container's key plus a dot: for "core.Table.f" the name is "f"
            // and the qualifier "core.Table.".
            element.setOldName(oldOne.getName());
            element.setOldNameQualifier(key((ENamedElement) oldOne.eContainer()) + ".");
        }
        if (newOne != null)
        {
            element.setNewName(newOne.getName());
            element.setNewNameQualifier(key((ENamedElement) newOne.eContainer()) + ".");
        }
        elements_.put(object, element);
        if (partner != null)
        {
            // Cached under the partner too, so a later lookup from either version returns this
            // element.
            elements_.put(partner, element);
        }
        return element;
    }

    /** Qualified name: the names of the packages, the class and the feature joined by dots. */
    private static String key(ENamedElement element)
    {
        // Recursion climbs through containing classes and packages; a nested package's container
        // is its parent package, so keys read "parent.sub.Class".
        EObject container = element.eContainer();
        return container instanceof ENamedElement ? key((ENamedElement) container) + "." + element.getName()
            : element.getName();
    }

    /** A detail of the XMeta annotation, as the package compiler reads them. */
    private static String xmeta(EModelElement element, String detail)
    {
        EAnnotation annotation = element.getEAnnotation(XMETA_ANNOTATION);
        // Null when the element has no XMeta annotation or the annotation lacks the detail.
        return annotation == null ? null : annotation.getDetails().get(detail);
    }

    private static ResourceSet createResourceSet()
    {
        ResourceSet resourceSet = new ResourceSetImpl();
        // Binds the default extension to the ecore factory, so a file of any extension is read as
        // ecore XMI.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
            Resource.Factory.Registry.DEFAULT_EXTENSION, new EcoreResourceFactoryImpl());
        // Lets references to the Ecore metamodel resolve inside the set.
        resourceSet.getPackageRegistry().put(EcorePackage.eNS_URI, EcorePackage.eINSTANCE);
        return resourceSet;
    }

    /** Loads the one EPackage of an ecore file and registers it by namespace URI in the set. */
    private static EPackage load(ResourceSet resourceSet, String fileName)
        throws InvalidParameterException, InvalidPackageException
    {
        // A null entry in any of the three file lists fails here.
        if (fileName == null)
        {
            throw new InvalidParameterException("An ecore file name is missing.");
        }
        Resource resource;
        try
        {
            // A relative name resolves against the working directory; giving the same file twice
            // returns the resource the set already holds.
            resource = resourceSet.getResource(URI.createFileURI(new File(fileName).getAbsolutePath()),
                true);
        }
        catch (RuntimeException e)
        {
            // EMF wraps load failures in unchecked exceptions
            throw new InvalidPackageException(fileName, e);
        }
        // Exactly one root, which must be an EPackage: an empty file or one with two root packages
        // fails.
        if (resource.getContents().size() != 1 || !(resource.getContents().get(0) instanceof EPackage))
        {
            throw new InvalidPackageException(fileName, "The file " + fileName
                + " does not hold exactly one EPackage.");
        }
        EPackage ePackage = (EPackage) resource.getContents().get(0);
        // Registered by nsURI so references from other files of the same set resolve to this
        // package.
        resourceSet.getPackageRegistry().put(ePackage.getNsURI(), ePackage);
        return ePackage;
    }

    /** Every reference between the loaded packages must resolve, or the analysis would guess. */
    private static void checkResolved(ResourceSet resourceSet) throws InvalidPackageException
    {
        // resolveAll forces every proxy to load before the remaining unresolved ones are
        // collected.
        EcoreUtil.resolveAll(resourceSet);
        Map unresolved = EcoreUtil.UnresolvedProxyCrossReferencer.find(resourceSet);
        if (!unresolved.isEmpty())
        {
            // Only the first unresolved reference is reported.
            EObject proxy = (EObject) unresolved.keySet().iterator().next();
            throw new InvalidPackageException(EcoreUtil.getURI(proxy).toString(),
                "Unresolved reference to " + EcoreUtil.getURI(proxy)
                    + "; give the ecore file that holds it as a reference.");
        }
    }
}
