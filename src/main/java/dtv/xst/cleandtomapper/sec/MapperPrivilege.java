/*
 * Converts privilege records and their property children between the DTO form and the persistent
 * model. The parent's scalar fields go through its DAO, while each child is converted by the
 * shared property mapper. Going to the model, existing child models are matched by key and reused,
 * unmatched ones are created, and children absent from the DTO are left out of the rebuilt list.
 * Going to the DTO, a fresh property list is built from the model's current children in their
 * order. Both directions start from getInstance, which returns one shared mapper.
 */
package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.Privilege;
import dtv.xst.cleandto.sec.PrivilegeProperty;
import dtv.xst.dao.sec.IPrivilege;
import dtv.xst.dao.sec.IPrivilegeProperty;
import dtv.xst.dao.sec.PrivilegeId;
import dtv.xst.dao.sec.PrivilegePropertyId;
import dtv.xst.dao.sec.impl.PrivilegeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPrivilege extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper once getInstance has created it.
     */
    private static AtomicReference<MapperPrivilege> ATOMICINSTANCE = new AtomicReference<MapperPrivilege>();

    /**
     * A thread that loses the compare-and-set race returns the winner's mapper, so all callers
     * share one instance even under concurrent first use.
     */
    public static MapperPrivilege getInstance() {
        MapperPrivilege mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPrivilege();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id plus privilege type; two DTOs with equal values of both map to
     * the same model.
     */
    public PrivilegeId createModelId(Privilege argDto) throws Exception {

        PrivilegeId id = new PrivilegeId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setPrivilegeType(argDto.getPrivilegeType());

        return id;
    }

    public IPrivilege dtoToModel(Privilege argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPrivilege dtoToModel(Privilege argDto, IPrivilege argModel, PrivilegeId argModelId) throws Exception{
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. When no model is passed, one is procured for the key taken from
     * argModelId or, failing that, from the DTO.
     */
    protected IPrivilege dtoToModelImpl(Privilege argDto, IPrivilege argModel, PrivilegeId argModelId) throws Exception {
        if (argDto == null) return null;

        final PrivilegeId modelId = (argModelId != null ) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IPrivilege.class);
        }

        // Base mapping comes before the field copies, which therefore decide the final DAO values
        // for any fields both set.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Map all fields from the DTO to the DAO
        PrivilegeDAO theDao = (PrivilegeDAO) ((IDataModelImpl) argModel).getDAO();

        // The model must be an IDataModelImpl backed by a PrivilegeDAO, or the cast above throws
        // ClassCastException. The raw group membership strings are copied as-is, without parsing.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setPrivilegeType(argDto.getPrivilegeType());

        theDao.setAuthenticationRequired(argDto.getAuthenticationRequired());

        theDao.setDescription(argDto.getDescription());

        theDao.setOverridable(argDto.getOverridable());

        theDao.setGroupMembershipRaw(argDto.getGroupMembershipRaw());

        theDao.setSecondPromptSettings(argDto.getSecondPromptSettings());

        theDao.setSecondPromptReqrDiffEmp(argDto.getSecondPromptReqrDiffEmp());

        theDao.setSecondPromptGroupMembershipRaw(argDto.getSecondPromptGroupMembershipRaw());

        theDao.setConfigElement(argDto.getConfigElement());

        // The existing children are indexed by object id before the list is cleared, since
        // afterwards they could no longer be found. Collectors.toMap throws IllegalStateException
        // if two existing children share an id.
        Map<PrivilegePropertyId, IPrivilegeProperty> mapOfPrivilegePropertyModelsById =  argModel.getProperties().stream().collect(Collectors.toMap(e -> ((PrivilegePropertyId) e.getObjectId()), e -> e));

        // Clearing then re-adding makes the model's children follow the DTO: with existing A and B
        // and DTO children B and C, B is reused and updated, C is newly procured, and A is no
        // longer in the list.
        argModel.getProperties().clear();
        for(PrivilegeProperty dtoPrivilegeProperty  : argDto.getProperties()){
            MapperPrivilegeProperty mapperPrivilegeProperty = MapperPrivilegeProperty.getInstance();


            // The id built from the child DTO finds a reusable model only when it equals the
            // stored object id; a miss returns null, so dtoToModel procures a new child model for
            // that id.
            PrivilegePropertyId relModelId = mapperPrivilegeProperty.createModelId(dtoPrivilegeProperty);
            IPrivilegeProperty modelPrivilegeProperty = mapperPrivilegeProperty.dtoToModel(dtoPrivilegeProperty, mapOfPrivilegePropertyModelsById.get(relModelId), relModelId);

            argModel.addPrivilegeProperty(modelPrivilegeProperty);
        }


        return argModel;
    }

    public Privilege modelToDto(IPrivilege argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A given DTO is filled in place, otherwise a new one is made; a null model returns null.
     */
    protected Privilege modelToDtoImpl(IPrivilege argModel, Privilege argDto) throws Exception {
        if (argModel == null) return null;

        if (argDto == null) {
            argDto = new Privilege();
        }

        // Base model-to-DTO mapping runs first, and the DAO values copied below override it for
        // the same fields.
        super.modelToDtoImpl(argModel, argDto);

        // Map all fields from the DAO to the DTO
        PrivilegeDAO theDao = (PrivilegeDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setPrivilegeType(theDao.getPrivilegeType());

        argDto.setAuthenticationRequired(theDao.getAuthenticationRequired());

        argDto.setDescription(theDao.getDescription());

        argDto.setOverridable(theDao.getOverridable());

        argDto.setGroupMembershipRaw(theDao.getGroupMembershipRaw());

        argDto.setSecondPromptSettings(theDao.getSecondPromptSettings());

        argDto.setSecondPromptReqrDiffEmp(theDao.getSecondPromptReqrDiffEmp());

        argDto.setSecondPromptGroupMembershipRaw(theDao.getSecondPromptGroupMembershipRaw());

        argDto.setConfigElement(theDao.getConfigElement());


        // A new list replaces any list the DTO already held, so its children match the model's
        // current children in the same order; each child goes through the property mapper.
        List<PrivilegeProperty> listPrivilegeProperty = new ArrayList<>();
        for(IPrivilegeProperty modelPrivilegeProperty : argModel.getProperties()){
            listPrivilegeProperty.add(MapperPrivilegeProperty.getInstance().modelToDto(modelPrivilegeProperty));
        }
        argDto.setProperties(listPrivilegeProperty);

        return argDto;
    }
}
