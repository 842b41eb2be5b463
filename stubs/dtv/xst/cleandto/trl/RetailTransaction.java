// Stand-in for the host's clean DTO RetailTransaction.
package dtv.xst.cleandto.trl;

import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.tax.TaxExemption;
import dtv.xst.cleandto.trn.PosTransaction;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransaction extends PosTransaction {

    private String customerPartyId;
    private String loyaltyCard;
    private String taxExemptionId;
    private Party customerParty;
    private TaxExemption taxExemption;
    private RetailTransactionFlightInfo flightInformation;
    private List<InventoryDocumentModifier> inventoryDocumentModifiers = new ArrayList<>();
}
