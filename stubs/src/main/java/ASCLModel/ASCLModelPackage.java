// Stand-in for the ASCLModel EMF package (nsURI http:///4.0/ASCLModel.ecore) of another product,
// which the Insight model extends. Only the classes that the Insight model refers to.
package ASCLModel;

import ASCLModel.impl.ASCLModelPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ASCLModelPackage extends EPackage
{
   static final String eNAME = "ASCLModel";

   static final String eNS_URI = "http:///4.0/ASCLModel.ecore";

   static final String eNS_PREFIX = "ASCLModel";

   static final ASCLModelPackage eINSTANCE = ASCLModelPackageImpl.init();

   static final int MAIN_OBJECT = 0;

   static final int BUSINESS_CATEGORY = 1;

   static final int DATA_VALUES = 2;

   /** Has no Java interface of its own: its instances are dynamic EObjects. */
   static final int CONTACT_ROLE = 3;

   /** Has no Java interface of its own: its instances are dynamic EObjects. */
   static final int SYSTEM_ROLE = 4;

   EClass getMainObject();

   EClass getBusinessCategory();

   EClass getDataValues();

   EClass getContactRole();

   EClass getSystemRole();

   ASCLModelFactory getASCLModelFactory();

   public interface Literals
   {
      static final EClass MAIN_OBJECT = eINSTANCE.getMainObject();

      static final EClass BUSINESS_CATEGORY = eINSTANCE.getBusinessCategory();

      static final EClass DATA_VALUES = eINSTANCE.getDataValues();

      static final EClass CONTACT_ROLE = eINSTANCE.getContactRole();

      static final EClass SYSTEM_ROLE = eINSTANCE.getSystemRole();
   }
}
