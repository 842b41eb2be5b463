// Stand-in for the host's clean DTO PartyTelephone.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyTelephone extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private String telephoneType;
    private String telephoneNumber;
    private String contactType;
    private String contact;
    private String primary;
    private List<PartyTelephoneProperty> properties = new ArrayList<>();
}
