// Stand-in for the host's data model RetailTransaction.
package dtv.xst.dao.trl;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface IRetailTransaction extends IPosTransaction {

    IParty getCustomerParty();

    void setCustomerParty(IParty argValue);

    ITaxExemption getTaxExemption();

    void setTaxExemption(ITaxExemption argValue);

    IRetailTransactionFlightInfo getFlightInformation();

    void setFlightInformation(IRetailTransactionFlightInfo argValue);

    List<IInventoryDocumentModifier> getInventoryDocumentModifiers();

    default void addInventoryDocumentModifier(IInventoryDocumentModifier argChild) {
        getInventoryDocumentModifiers().add(argChild);
    }
}
