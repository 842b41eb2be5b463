// Stand-in for the host's key of ShipmentLineItemProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShipmentLineItemPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private Long shipmentSequence;
    private Long lineItemSequence;
    private String propertyCode;
}
