// Stand-in for the host's clean DTO CustomerAffiliation.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAffiliation extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private String customerGroupId;
    private List<CustomerAffiliationProperty> properties = new ArrayList<>();
}
