/*
 * Converts service credential records, including user name, password and child properties, between
 * the DTO form and the persistent model. Scalar fields move through the parent's DAO, and each
 * child is converted by the shared credential property mapper. Going to the model, existing
 * children are indexed by key, the list is cleared and rebuilt from the DTO, reusing matched
 * children and procuring new ones for the rest. Going to the DTO, a fresh list is built from the
 * model's children. Callers reach either direction through the instance from getInstance.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.ServiceCredential;
import dtv.xst.cleandto.sec.ServiceCredentialProperty;
import dtv.xst.dao.sec.IServiceCredential;
import dtv.xst.dao.sec.IServiceCredentialProperty;
import dtv.xst.dao.sec.ServiceCredentialId;
import dtv.xst.dao.sec.ServiceCredentialPropertyId;
import dtv.xst.dao.sec.impl.ServiceCredentialDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperServiceCredential extends AbstractCleanDTOMapper {

    /**
     * Holds the one mapper instance after its first creation.
     */
    private static AtomicReference<MapperServiceCredential> ATOMICINSTANCE = new AtomicReference<MapperServiceCredential>();

    /**
     * A thread that loses the compare-and-set race throws away its new mapper and returns the
     * stored one, so concurrent first calls still share one instance.
     */
    public static MapperServiceCredential getInstance() {
        MapperServiceCredential mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperServiceCredential();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization, service id and effective date, so two credentials for one service
     * differ only by effective date.
     */
    public ServiceCredentialId createModelId(ServiceCredential argDto) throws Exception {

        ServiceCredentialId id = new ServiceCredentialId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setServiceId(argDto.getServiceId());
        id.setEffectiveDate(argDto.getEffectiveDate());

        return id;
    }

    public IServiceCredential dtoToModel(ServiceCredential argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IServiceCredential dtoToModel(ServiceCredential argDto, IServiceCredential argModel, ServiceCredentialId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. The model is procured for the key only when none is passed, and a
     * passed id replaces the one built from the DTO.
     */
    protected IServiceCredential dtoToModelImpl(ServiceCredential argDto, IServiceCredential argModel, ServiceCredentialId argModelId) throws Exception {
        if (argDto == null) return null;

        final ServiceCredentialId modelId = (argModelId != null ) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IServiceCredential.class);
        }

        // Base mapping runs before the copies below, which then decide the final values on the
        // DAO.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Map all fields from the DTO to the DAO
        ServiceCredentialDAO theDao = (ServiceCredentialDAO) ((IDataModelImpl) argModel).getDAO();

        // The cast above needs an IDataModelImpl backed by a ServiceCredentialDAO, otherwise it
        // throws ClassCastException. The user name and password are copied as given.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setServiceId(argDto.getServiceId());

        theDao.setEffectiveDate(argDto.getEffectiveDate());

        theDao.setExpirationDate(argDto.getExpirationDate());

        theDao.setUserName(argDto.getUserName());

        theDao.setPassword(argDto.getPassword());

        // Existing children must be indexed before the clear below removes them from the list;
        // toMap throws IllegalStateException if two of them have the same id.
        Map<ServiceCredentialPropertyId, IServiceCredentialProperty> mapOfServiceCredentialPropertyModelsById =  argModel.getProperties().stream().collect(Collectors.toMap(e -> ((ServiceCredentialPropertyId) e.getObjectId()), e -> e));

        // After the rebuild the children match the DTO: with existing P and Q and DTO children Q
        // and R, Q is reused and updated, R is procured new, and P is no longer in the list.
        argModel.getProperties().clear();
        for(ServiceCredentialProperty dtoServiceCredentialProperty  : argDto.getProperties()){
            MapperServiceCredentialProperty mapperServiceCredentialProperty = MapperServiceCredentialProperty.getInstance();


            // The key built from the child DTO must equal a stored object id to reuse that child;
            // on a miss the lookup gives null and a new child is procured for this key.
            ServiceCredentialPropertyId relModelId = mapperServiceCredentialProperty.createModelId(dtoServiceCredentialProperty);
            IServiceCredentialProperty modelServiceCredentialProperty = mapperServiceCredentialProperty.dtoToModel(dtoServiceCredentialProperty, mapOfServiceCredentialPropertyModelsById.get(relModelId), relModelId);

            argModel.addServiceCredentialProperty(modelServiceCredentialProperty);
        }


        return argModel;
    }

    public ServiceCredential modelToDto(IServiceCredential argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null; otherwise the given DTO is filled in place or a new one is created.
     */
    protected ServiceCredential modelToDtoImpl(IServiceCredential argModel, ServiceCredential argDto) throws Exception {
        if (argModel == null) return null;

        if (argDto == null) {
            argDto = new ServiceCredential();
        }

        // Base mapping first; the DAO copies below override it for the fields they cover.
        super.modelToDtoImpl(argModel, argDto);

        // Map all fields from the DAO to the DTO
        ServiceCredentialDAO theDao = (ServiceCredentialDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setServiceId(theDao.getServiceId());

        argDto.setEffectiveDate(theDao.getEffectiveDate());

        argDto.setExpirationDate(theDao.getExpirationDate());

        argDto.setUserName(theDao.getUserName());

        argDto.setPassword(theDao.getPassword());


        // The DTO's property list is replaced by a new list built in the model's child order, each
        // child converted by the credential property mapper.
        List<ServiceCredentialProperty> listServiceCredentialProperty = new ArrayList<>();
        for(IServiceCredentialProperty modelServiceCredentialProperty : argModel.getProperties()){
            listServiceCredentialProperty.add(MapperServiceCredentialProperty.getInstance().modelToDto(modelServiceCredentialProperty));
        }
        argDto.setProperties(listServiceCredentialProperty);

        return argDto;
    }
}
