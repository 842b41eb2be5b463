// Stand-in for the host's clean DTO RelatedItemHead.
package dtv.xst.cleandto.rms;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RelatedItemHead extends AbstractCleanDTO {

    private Long organizationId;
    private String relationshipId;
    private String location;
    private String item;
    private String relationshipName;
    private String relationshipType;
    private String mandatoryInd;
    private List<RelatedItemHeadProperty> properties = new ArrayList<>();
}
