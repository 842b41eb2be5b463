// Stand-in for the host's clean DTO PartyIdCrossReference.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyIdCrossReference extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private String alternateIdOwner;
    private String alternateId;
    private List<PartyIdCrossReferenceProperty> properties = new ArrayList<>();
}
