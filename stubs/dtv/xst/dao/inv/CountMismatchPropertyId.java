// Stand-in for the host's key of CountMismatchProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CountMismatchPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String invCountId;
    private String countSheetNbr;
    private String invLocationId;
    private String invBucketId;
    private String itemId;
    private String propertyCode;
}
