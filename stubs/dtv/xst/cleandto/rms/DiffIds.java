// Stand-in for the host's clean DTO DiffIds.
package dtv.xst.cleandto.rms;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffIds extends AbstractCleanDTO {

    private Long organizationId;
    private String diffId;
    private String diffDesc;
    private String diffType;
    private String diffTypeDesc;
    private List<DiffIdsProperty> properties = new ArrayList<>();
}
