// Stand-in for the host's key of ShipmentAddress models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShipmentAddressId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private Long shipmentSequence;
}
