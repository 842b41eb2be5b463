// Stand-in for the host's clean DTO DealCustomerGroups.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealCustomerGroups extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String customerGroupId;
    private String orgCode;
    private String orgValue;
    private List<DealCustomerGroupsProperty> properties = new ArrayList<>();
}
