// Stand-in for the host's data model Party.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;

import java.util.List;

public interface IParty extends IDataModel {

    List<IPartyIdCrossReference> getAlternatePartyIds();

    List<ICustomerAffiliation> getCustomerGroups();

    List<IPartyLocaleInformation> getLocaleInformation();

    List<IPartyTelephone> getTelephoneInformation();

    List<IPartyEmail> getEmailInformation();

    List<ICustomerLoyaltyCard> getLoyaltyCards();

    List<ICustomerNote> getCustomerNotes();

    List<ICustomerPaymentCard> getCustomerPaymentCards();

    List<IPartyProperty> getProperties();

    default void addPartyIdCrossReference(IPartyIdCrossReference argChild) {
        getAlternatePartyIds().add(argChild);
    }

    default void addCustomerAffiliation(ICustomerAffiliation argChild) {
        getCustomerGroups().add(argChild);
    }

    default void addPartyLocaleInformation(IPartyLocaleInformation argChild) {
        getLocaleInformation().add(argChild);
    }

    default void addPartyTelephone(IPartyTelephone argChild) {
        getTelephoneInformation().add(argChild);
    }

    default void addPartyEmail(IPartyEmail argChild) {
        getEmailInformation().add(argChild);
    }

    default void addCustomerLoyaltyCard(ICustomerLoyaltyCard argChild) {
        getLoyaltyCards().add(argChild);
    }

    default void addCustomerNote(ICustomerNote argChild) {
        getCustomerNotes().add(argChild);
    }

    default void addCustomerPaymentCard(ICustomerPaymentCard argChild) {
        getCustomerPaymentCards().add(argChild);
    }

    default void addPartyProperty(IPartyProperty argChild) {
        getProperties().add(argChild);
    }
}
