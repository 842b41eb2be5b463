// Stand-in for the host's clean DTO DealLoc.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealLoc extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private Long retailLocationId;
    private List<DealLocProperty> properties = new ArrayList<>();
}
