// Stand-in for the host's clean DTO SessionWorkstation.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionWorkstation extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String sessionWorkstationSequenceNbr;
    private Long workstationId;
    private String cashDrawerId;
    private String beginDatetimestamp;
    private String endDatetimestamp;
    private String attached;
    private List<SessionWorkstationProperty> properties = new ArrayList<>();
}
