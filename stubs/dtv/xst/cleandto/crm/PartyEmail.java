// Stand-in for the host's clean DTO PartyEmail.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyEmail extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private Long sequence;
    private String emailAddress;
    private String emailType;
    private String emailFormat;
    private String contact;
    private String primary;
    private List<PartyEmailProperty> properties = new ArrayList<>();
}
