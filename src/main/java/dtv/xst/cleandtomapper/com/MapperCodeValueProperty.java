/*
 * Maps a single code-value property between its DTO and its persistence model, keyed by the
 * parent's organization, category and code plus a property code. dtoToModel reuses a given model
 * or procures one by id, then overwrites the DAO fields from the DTO; modelToDto copies the same
 * fields back. MapperCodeValue calls both per child, passing in any existing child model it found.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.CodeValueProperty;
import dtv.xst.dao.com.CodeValuePropertyId;
import dtv.xst.dao.com.ICodeValueProperty;
import dtv.xst.dao.com.impl.CodeValuePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCodeValueProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperCodeValueProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Only one instance ever ends up stored; a thread that loses the race discards its own
     * instance and returns the stored one.
     */
    public static MapperCodeValueProperty getInstance() {
        MapperCodeValueProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCodeValueProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The four id parts mirror the parent key with propertyCode added, so a matching id lets the
     * parent reuse an existing child.
     */
    public CodeValuePropertyId createModelId(CodeValueProperty argDto) throws Exception {
        CodeValuePropertyId id = new CodeValuePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCategory(argDto.getCategory());
        id.setCode(argDto.getCode());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICodeValueProperty dtoToModel(CodeValueProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICodeValueProperty dtoToModel(CodeValueProperty argDto, ICodeValueProperty argModel, CodeValuePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICodeValueProperty dtoToModelImpl(CodeValueProperty argDto, ICodeValueProperty argModel, CodeValuePropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // When the parent passes both a model and an id, no new model is procured and the existing
        // child is updated in place.
        CodeValuePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICodeValueProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires the model to be an IDataModelImpl backed by CodeValuePropertyDAO; any other
        // type fails on this cast.
        CodeValuePropertyDAO theDao = (CodeValuePropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // Every field is copied, so null values in the DTO overwrite the DAO's current values.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setCategory(argDto.getCategory());

        theDao.setCode(argDto.getCode());

        theDao.setPropertyCode(argDto.getPropertyCode());

        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    public CodeValueProperty modelToDto(ICodeValueProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Takes a target DTO so a caller can fill an existing one; the public modelToDto always passes
     * null, which creates a new DTO.
     */
    protected CodeValueProperty modelToDtoImpl(ICodeValueProperty argModel, CodeValueProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new CodeValueProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        CodeValuePropertyDAO theDao = (CodeValuePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCategory(theDao.getCategory());
        argDto.setCode(theDao.getCode());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
