/*
 * Maps an employee password record between its DTO and its persistence model, along with the
 * record's password properties. The forward path resolves the key, reuses or procures the model,
 * runs the base class step, and writes the password columns onto the DAO. It then rebuilds the
 * property list, matching DTO properties to existing property models by object id. The reverse
 * path copies the columns back and maps every model property into a new DTO list with
 * MapperEmployeePasswordProperty.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeePassword;
import dtv.xst.cleandto.hrs.EmployeePasswordProperty;
import dtv.xst.dao.hrs.EmployeePasswordId;
import dtv.xst.dao.hrs.EmployeePasswordPropertyId;
import dtv.xst.dao.hrs.IEmployeePassword;
import dtv.xst.dao.hrs.IEmployeePasswordProperty;
import dtv.xst.dao.hrs.impl.EmployeePasswordDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployeePassword extends AbstractCleanDTOMapper {

    /**
     * Single shared mapper; empty until the first getInstance call stores one.
     */
    private static AtomicReference<MapperEmployeePassword> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * A thread whose compareAndSet fails discards its own mapper and returns the stored one.
     */
    public static MapperEmployeePassword getInstance() {
        MapperEmployeePassword mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperEmployeePassword();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, employee id and sequence, all read from the DTO.
     */
    public EmployeePasswordId createModelId(EmployeePassword argDto) throws Exception {
        EmployeePasswordId id = new EmployeePasswordId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setEmployeeId(argDto.getEmployeeId());
        id.setSequence(argDto.getSequence());
        return id;
    }

    public IEmployeePassword dtoToModel(EmployeePassword argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IEmployeePassword dtoToModel(EmployeePassword argDto, IEmployeePassword argModel, EmployeePasswordId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IEmployeePassword dtoToModelImpl(EmployeePassword argDto, IEmployeePassword argModel, EmployeePasswordId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A non-null supplied id is used instead of the DTO's key fields.
        EmployeePasswordId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IEmployeePassword.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        EmployeePasswordDAO theDao = ((IDataModelImpl<EmployeePasswordDAO>) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setEmployeeId(argDto.getEmployeeId());
        theDao.setSequence(argDto.getSequence());
        // The password value is copied across as the DTO holds it; this mapper does not transform
        // it.
        theDao.setPassword(argDto.getPassword());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setTemporary(argDto.getTemporary());
        theDao.setCurrent(argDto.getCurrent());
        // The index is built before the list is cleared, since clear empties the source the index
        // is built from; duplicate object ids make toMap throw IllegalStateException.
        Map<EmployeePasswordPropertyId, IEmployeePasswordProperty> mapOfEmployeePasswordPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (EmployeePasswordPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // Each DTO property reuses the model whose id equals its key, or gets a procured one when
        // none matches; model properties with no DTO counterpart are not added back, so the model
        // ends with exactly the DTO's properties.
        for (EmployeePasswordProperty dtoEmployeePasswordProperty : argDto.getProperties()) {
            MapperEmployeePasswordProperty mapperEmployeePasswordProperty = MapperEmployeePasswordProperty.getInstance();
            EmployeePasswordPropertyId relModelId = mapperEmployeePasswordProperty.createModelId(dtoEmployeePasswordProperty);
            IEmployeePasswordProperty modelEmployeePasswordProperty = mapperEmployeePasswordProperty.dtoToModel(
                    dtoEmployeePasswordProperty,
                    mapOfEmployeePasswordPropertyModelsById.get(relModelId),
                    relModelId
            );
            argModel.addEmployeePasswordProperty(modelEmployeePasswordProperty);
        }
        return argModel;
    }

    public EmployeePassword modelToDto(IEmployeePassword argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected EmployeePassword modelToDtoImpl(IEmployeePassword argModel, EmployeePassword argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new EmployeePassword();
        }
        super.modelToDtoImpl(argModel, argDto);
        // The DAO cast requires the model to be an IDataModelImpl over this DAO type.
        EmployeePasswordDAO theDao = ((IDataModelImpl<EmployeePasswordDAO>) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setEmployeeId(theDao.getEmployeeId());
        argDto.setSequence(theDao.getSequence());
        argDto.setPassword(theDao.getPassword());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setTemporary(theDao.getTemporary());
        argDto.setCurrent(theDao.getCurrent());
        // A new list is built on every call, so the DTO never keeps properties from an earlier
        // mapping and gets an empty list when the model has none.
        List<EmployeePasswordProperty> listEmployeePasswordProperty = new ArrayList<>();
        for ( IEmployeePasswordProperty modelEmployeePasswordProperty : argModel.getProperties()) {
            listEmployeePasswordProperty.add(
               MapperEmployeePasswordProperty.getInstance().modelToDto(modelEmployeePasswordProperty)
            );
        }
        argDto.setProperties(listEmployeePasswordProperty);
        return argDto;
    }
}
