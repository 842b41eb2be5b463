// Stand-in for the host's clean DTO TokenSigningData.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TokenSigningData extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String effectiveDatetime;
    private String expirationDatetime;
    private String keyId;
    private String inactive;
    private String keyAlgorithm;
    private String signatureAlgorithm;
    private String privateKeyFormat;
    private String privateKey;
    private String publicKeyFormat;
    private String publicKey;
    private List<TokenSigningDataProperty> properties = new ArrayList<>();
}
