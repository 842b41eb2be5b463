/*
 * Converts a tender repository property between its DTO and its persistence model, field by field,
 * with no nested collections. dtoToModel builds an id from the DTO unless one is given, procures a
 * model when none is supplied, and copies the key and value fields onto the model's DAO;
 * modelToDto copies the same fields back.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderRepositoryProperty;
import dtv.xst.dao.tsn.ITenderRepositoryProperty;
import dtv.xst.dao.tsn.TenderRepositoryPropertyId;
import dtv.xst.dao.tsn.impl.TenderRepositoryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderRepositoryProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperTenderRepositoryProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without locking: if two threads race, only the instance that wins
     * compareAndSet is kept, and the other thread returns it.
     */
    public static MapperTenderRepositoryProperty getInstance() {
        MapperTenderRepositoryProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderRepositoryProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization, retail location, tender repository and property code; unlike a
     * float property, it has no currency.
     */
    public TenderRepositoryPropertyId createModelId(TenderRepositoryProperty argDto) throws Exception {
        TenderRepositoryPropertyId id = new TenderRepositoryPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTenderRepositoryId(argDto.getTenderRepositoryId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ITenderRepositoryProperty dtoToModel(TenderRepositoryProperty argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }
    public ITenderRepositoryProperty dtoToModel(TenderRepositoryProperty argDto, ITenderRepositoryProperty argModel, TenderRepositoryPropertyId argModelId) throws Exception{
        return (ITenderRepositoryProperty)dtoToModelImpl(argDto, argModel, argModelId);
    }
    protected ITenderRepositoryProperty dtoToModelImpl(TenderRepositoryProperty argDto, ITenderRepositoryProperty argModel, TenderRepositoryPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins even when it differs from the DTO's keys, but the DAO key
        // fields below are still taken from the DTO.
        TenderRepositoryPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null){
            argModel = this.procureModel(modelId, ITenderRepositoryProperty.class);        
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a TenderRepositoryPropertyDAO, otherwise
        // this cast throws ClassCastException.
        TenderRepositoryPropertyDAO theDao = (TenderRepositoryPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setTenderRepositoryId(argDto.getTenderRepositoryId());

        theDao.setPropertyCode(argDto.getPropertyCode());

        // The type and all three value fields are copied as they are, whatever the type holds.
        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());




        return argModel;
    }

    public TenderRepositoryProperty modelToDto(ITenderRepositoryProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; otherwise a new DTO is built when none is passed, and each mapped
     * field is overwritten from the DAO.
     */
    protected TenderRepositoryProperty modelToDtoImpl(ITenderRepositoryProperty argModel, TenderRepositoryProperty argDto) throws Exception {
		
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new TenderRepositoryProperty();
        }
        super.modelToDtoImpl(argModel, argDto);

        TenderRepositoryPropertyDAO theDao = (TenderRepositoryPropertyDAO)((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());


        argDto.setRetailLocationId(theDao.getRetailLocationId());


        argDto.setTenderRepositoryId(theDao.getTenderRepositoryId());


        argDto.setPropertyCode(theDao.getPropertyCode());


        argDto.setType(theDao.getType());


        argDto.setStringValue(theDao.getStringValue());


        argDto.setDateValue(theDao.getDateValue());


        argDto.setDecimalValue(theDao.getDecimalValue());


		
        return argDto;
    }
}
