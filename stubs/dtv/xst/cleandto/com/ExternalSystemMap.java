// Stand-in for the host's clean DTO ExternalSystemMap.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExternalSystemMap extends AbstractCleanDTO {

    private String systemId;
    private Long organizationId;
    private String systemCd;
    private List<ExternalSystemMapProperty> properties = new ArrayList<>();
}
