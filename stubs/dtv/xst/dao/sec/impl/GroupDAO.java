// Stand-in for the host's DAO behind Group models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupDAO {

    private Long organizationId;
    private String groupId;
    private String description;
    private String bitmapPosition;
    private String groupRank;
    private String configElement;
}
