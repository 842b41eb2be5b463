// Stand-in for the host's clean DTO PartyCrossReference.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyCrossReference extends AbstractCleanDTO {

    private Long organizationId;
    private String parentPartyId;
    private String childPartyId;
    private String partyRelationshipTypeCode;
    private List<PartyCrossReferenceProperty> properties = new ArrayList<>();
}
