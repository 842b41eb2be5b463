// Stand-in for the host's key of CustomerPaymentCardProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerPaymentCardPropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private String cardToken;
    private String propertyCode;
}
