// Stand-in for the host's clean DTO DiffGroupDetail.
package dtv.xst.cleandto.rms;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffGroupDetail extends AbstractCleanDTO {

    private Long organizationId;
    private String diffGroupId;
    private String diffId;
    private Long displaySeq;
    private List<DiffGroupDetailProperty> properties = new ArrayList<>();
}
