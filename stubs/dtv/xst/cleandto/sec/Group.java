// Stand-in for the host's clean DTO Group.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Group extends AbstractCleanDTO {

    private Long organizationId;
    private String groupId;
    private String description;
    private String bitmapPosition;
    private String groupRank;
    private String configElement;
    private List<GroupProperty> properties = new ArrayList<>();
}
