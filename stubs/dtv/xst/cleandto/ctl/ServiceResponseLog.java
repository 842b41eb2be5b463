// Stand-in for the host's clean DTO ServiceResponseLog.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceResponseLog extends AbstractCleanDTO {

    private Long organizationId;
    private String systemId;
    private String messageId;
    private String messageCount;
    private String referenceId;
    private String error;
    private String detail;
    private List<ServiceResponseLogProperty> properties = new ArrayList<>();
}
