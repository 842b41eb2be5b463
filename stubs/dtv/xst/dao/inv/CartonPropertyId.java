// Stand-in for the host's key of CartonProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CartonPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String cartonId;
    private String propertyCode;
}
