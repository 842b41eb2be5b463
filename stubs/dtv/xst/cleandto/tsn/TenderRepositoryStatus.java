// Stand-in for the host's clean DTO TenderRepositoryStatus.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryStatus extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
    private String issued;
    private String activeSessionId;
    private List<TenderRepositoryStatusProperty> properties = new ArrayList<>();
}
