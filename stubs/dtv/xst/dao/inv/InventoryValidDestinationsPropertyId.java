// Stand-in for the host's key of InventoryValidDestinationsProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryValidDestinationsPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentSubtypeCode;
    private String destinationTypeEnum;
    private String destinationId;
    private String propertyCode;
}
