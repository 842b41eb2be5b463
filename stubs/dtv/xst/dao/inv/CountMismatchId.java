// Stand-in for the host's key of CountMismatch models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CountMismatchId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String invCountId;
    private String countSheetNbr;
    private String invLocationId;
    private String invBucketId;
    private String itemId;
}
