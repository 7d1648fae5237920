package com.melreza.xmeta.client.crud;

import com.melreza.xmeta.exception.usage.InvalidParameterException;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Says which contained objects have their staleness checked when objects are locked. A set with
 * no filters checks all of them; otherwise only the objects of the filtered classes are checked,
 * along all their references or only along the references given for the class.
 * CHECK_NONE checks none.
 */
public class StalenessCheckFilterSet implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checks the staleness of all contained objects.
	 */
	public static final StalenessCheckFilterSet CHECK_ALL = new StalenessCheckFilterSet();

	/**
	 * Checks the staleness of no contained object.
	 */
	public static final StalenessCheckFilterSet CHECK_NONE = new StalenessCheckFilterSet(true);

	/**
	 * Set only on CHECK_NONE.
	 */
	private final boolean checkNone_;

	/**
	 * The filtered classes, each with the references to follow (an empty set: all of them). The
	 * model objects are not serializable, so writeObject writes each class by its package's nsURI
	 * and its name, and its references by name.
	 */
	private transient Map<EClass, Set<EReference>> filters_ = new LinkedHashMap<EClass, Set<EReference>>();

	public StalenessCheckFilterSet()
	{
		this(false);
	}

	private StalenessCheckFilterSet(boolean checkNone)
	{
		checkNone_ = checkNone;
	}

	/**
	 * Checks the objects of the given class, along all their references.
	 */
	public void addStalenessCheckFilter(EClass eClass) throws InvalidParameterException
	{
		addStalenessCheckFilter(eClass, Collections.EMPTY_SET);
	}

	/**
	 * Checks the objects of the given class along the given references of that class.
	 */
	public void addStalenessCheckFilter(EClass eClass, Set eRefs) throws InvalidParameterException
	{
		if (this == CHECK_ALL || this == CHECK_NONE)
		{
			throw new InvalidParameterException("The shared staleness check filter sets cannot be changed.");
		}
		if (eClass == null)
		{
			throw new InvalidParameterException("A staleness check filter needs an EClass.");
		}
		Set<EReference> refs = filters_.get(eClass);
		if (refs == null)
		{
			refs = new HashSet<EReference>();
			filters_.put(eClass, refs);
		}
		if (eRefs == null)
		{
			return;
		}
		for (Iterator it = eRefs.iterator(); it.hasNext();)
		{
			Object ref = it.next();
			if (!(ref instanceof EReference) || !eClass.getEAllReferences().contains(ref))
			{
				throw new InvalidParameterException("Not a reference of " + eClass.getName() + ": " + ref);
			}
			refs.add((EReference) ref);
		}
	}

	/**
	 * @return whether no contained object is checked
	 */
	public boolean isCheckNone()
	{
		return checkNone_;
	}

	/**
	 * @return the filtered classes, each with the references to follow (empty: all of them);
	 *         empty when all contained objects are checked
	 */
	public Map<EClass, Set<EReference>> getFilters()
	{
		return Collections.unmodifiableMap(filters_);
	}

	/**
	 * @return whether objects of the given class have their staleness checked
	 */
	public boolean isChecked(EClass eClass)
	{
		if (isCheckNone())
		{
			return false;
		}
		if (filters_.isEmpty())
		{
			return true;
		}
		for (EClass filtered : filters_.keySet())
		{
			if (filtered == eClass || filtered.isSuperTypeOf(eClass))
			{
				return true;
			}
		}
		return false;
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		out.writeInt(filters_.size());
		for (Map.Entry<EClass, Set<EReference>> filter : filters_.entrySet())
		{
			out.writeObject(filter.getKey().getEPackage().getNsURI());
			out.writeObject(filter.getKey().getName());
			out.writeInt(filter.getValue().size());
			for (EReference ref : filter.getValue())
			{
				out.writeObject(ref.getName());
			}
		}
	}

	/**
	 * Finds each class in its registered package again.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		filters_ = new LinkedHashMap<EClass, Set<EReference>>();
		for (int i = in.readInt(); i > 0; i--)
		{
			String nsURI = (String) in.readObject();
			String name = (String) in.readObject();
			EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(nsURI);
			if (ePackage == null || !(ePackage.getEClassifier(name) instanceof EClass))
			{
				throw new InvalidObjectException("The class " + name + " of " + nsURI + " is not registered.");
			}
			EClass eClass = (EClass) ePackage.getEClassifier(name);
			Set<EReference> refs = new HashSet<EReference>();
			for (int j = in.readInt(); j > 0; j--)
			{
				refs.add((EReference) eClass.getEStructuralFeature((String) in.readObject()));
			}
			filters_.put(eClass, refs);
		}
	}

	/**
	 * Keeps CHECK_NONE the one instance when it is read back.
	 */
	private Object readResolve()
	{
		return checkNone_ ? CHECK_NONE : this;
	}
}
