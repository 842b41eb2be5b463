// Stand-in for the host's clean DTO CountMismatch.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CountMismatch extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String invCountId;
    private String countSheetNbr;
    private String invLocationId;
    private String invBucketId;
    private String itemId;
    private Date snapshotDate;
    private String stockQty;
    private List<CountMismatchProperty> properties = new ArrayList<>();
}
