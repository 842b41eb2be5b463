// Stand-in for the host's DAO behind RelatedItemHead models.
package dtv.xst.dao.rms.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RelatedItemHeadDAO {

    private Long organizationId;
    private String relationshipId;
    private String item;
    private String location;
    private String relationshipName;
    private String relationshipType;
    private String mandatoryInd;
}
