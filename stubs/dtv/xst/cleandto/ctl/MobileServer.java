// Stand-in for the host's clean DTO MobileServer.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MobileServer extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String hostname;
    private String port;
    private String alias;
    private String wkstnRangeStart;
    private String wkstnRangeEnd;
    private List<MobileServerProperty> properties = new ArrayList<>();
}
