// Stand-in for the host's DAO behind CountMismatch models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CountMismatchDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String invCountId;
    private String countSheetNbr;
    private String invLocationId;
    private String invBucketId;
    private String itemId;
    private Date snapshotDate;
    private String stockQty;
}
