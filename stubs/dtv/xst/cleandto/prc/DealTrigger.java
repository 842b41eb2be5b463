// Stand-in for the host's clean DTO DealTrigger.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealTrigger extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String trigger;
    private String orgCode;
    private String orgValue;
    private List<DealTriggerProperty> properties = new ArrayList<>();
}
