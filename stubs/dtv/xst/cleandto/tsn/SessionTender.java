// Stand-in for the host's clean DTO SessionTender.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionTender extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderId;
    private String sessionId;
    private String mediaCount;
    private BigDecimal mediaAmount;
    private List<SessionTenderProperty> properties = new ArrayList<>();
}
