/*
 * Converts a single tender repository float property between its DTO and its persistence model,
 * with no nested collections. Its id is the parent float's four keys plus a property code. The
 * float mapper calls createModelId and the three-argument dtoToModel to update or create each of a
 * float's properties, and modelToDto to copy them back into DTOs.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderRepositoryFloatProperty;
import dtv.xst.dao.tsn.ITenderRepositoryFloatProperty;
import dtv.xst.dao.tsn.TenderRepositoryFloatPropertyId;
import dtv.xst.dao.tsn.impl.TenderRepositoryFloatPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderRepositoryFloatProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call fills it.
     */
    private static AtomicReference<MapperTenderRepositoryFloatProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazy creation without locking: if two threads race, only the instance that wins
     * compareAndSet is kept, and the other thread returns it.
     */
    public static MapperTenderRepositoryFloatProperty getInstance() {
        MapperTenderRepositoryFloatProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderRepositoryFloatProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * propertyCode is the only key beyond the parent float's, so two properties of one float with
     * the same code produce equal key values.
     */
    public TenderRepositoryFloatPropertyId createModelId(TenderRepositoryFloatProperty argDto) throws Exception {
        TenderRepositoryFloatPropertyId id = new TenderRepositoryFloatPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTenderRepositoryId(argDto.getTenderRepositoryId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setCurrencyId(argDto.getCurrencyId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ITenderRepositoryFloatProperty dtoToModel(TenderRepositoryFloatProperty argDto) throws Exception{
        return dtoToModel(argDto, null, null);
    }
    public ITenderRepositoryFloatProperty dtoToModel(TenderRepositoryFloatProperty argDto, ITenderRepositoryFloatProperty argModel, TenderRepositoryFloatPropertyId argModelId) throws Exception{
        return (ITenderRepositoryFloatProperty)dtoToModelImpl(argDto, argModel, argModelId);
    }
    protected ITenderRepositoryFloatProperty dtoToModelImpl(TenderRepositoryFloatProperty argDto, ITenderRepositoryFloatProperty argModel, TenderRepositoryFloatPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // When the float mapper passes the id it built and a model it found under that id, neither
        // createModelId nor procureModel runs here.
        TenderRepositoryFloatPropertyId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
        if (argModel == null){
            argModel = this.procureModel(modelId, ITenderRepositoryFloatProperty.class);        
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by a TenderRepositoryFloatPropertyDAO,
        // otherwise this cast throws ClassCastException.
        TenderRepositoryFloatPropertyDAO theDao = (TenderRepositoryFloatPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setTenderRepositoryId(argDto.getTenderRepositoryId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setCurrencyId(argDto.getCurrencyId());

        theDao.setPropertyCode(argDto.getPropertyCode());

        // The type and all three value fields are copied as they are, whatever the type holds; no
        // value field is skipped based on it.
        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());




        return argModel;
    }

    public TenderRepositoryFloatProperty modelToDto(ITenderRepositoryFloatProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null; otherwise a new DTO is built when none is passed, and each mapped
     * field is overwritten from the DAO.
     */
    protected TenderRepositoryFloatProperty modelToDtoImpl(ITenderRepositoryFloatProperty argModel, TenderRepositoryFloatProperty argDto) throws Exception {
		
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new TenderRepositoryFloatProperty();
        }
        super.modelToDtoImpl(argModel, argDto);

        TenderRepositoryFloatPropertyDAO theDao = (TenderRepositoryFloatPropertyDAO)((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());


        argDto.setTenderRepositoryId(theDao.getTenderRepositoryId());


        argDto.setRetailLocationId(theDao.getRetailLocationId());


        argDto.setCurrencyId(theDao.getCurrencyId());


        argDto.setPropertyCode(theDao.getPropertyCode());


        argDto.setType(theDao.getType());


        argDto.setStringValue(theDao.getStringValue());


        argDto.setDateValue(theDao.getDateValue());


        argDto.setDecimalValue(theDao.getDecimalValue());


		
        return argDto;
    }
}
