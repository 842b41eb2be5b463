// Stand-in for the host's clean DTO DiffGroupHead.
package dtv.xst.cleandto.rms;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffGroupHead extends AbstractCleanDTO {

    private Long organizationId;
    private String diffGroupId;
    private String diffType;
    private String diffGroupDesc;
    private List<DiffGroupHeadProperty> properties = new ArrayList<>();
}
