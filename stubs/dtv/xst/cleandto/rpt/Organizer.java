// Stand-in for the host's clean DTO Organizer.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Organizer extends AbstractCleanDTO {

    private Long organizationId;
    private String reportName;
    private String reportGroup;
    private String reportElement;
    private String reportOrder;
    private List<OrganizerProperty> properties = new ArrayList<>();
}
