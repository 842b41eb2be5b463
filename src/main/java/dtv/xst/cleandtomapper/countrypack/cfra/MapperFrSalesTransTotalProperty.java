/*
 * Converts a French sales-transaction total property between its clean DTO form and its
 * persistence model, in both directions. dtoToModel keys the model by eight fields from the DTO,
 * lets the base mapper run, then copies every field onto the model's DAO. modelToDto copies them
 * back into a DTO. MapperFrSalesTransTotal calls it once per DTO property, passing the reused
 * model, or null, together with a precomputed id. One shared instance is handed out by
 * getInstance.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTransTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFrSalesTransTotalProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper and stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperFrSalesTransTotalProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazily creates the shared mapper without locking: if two threads race, compareAndSet stores
     * only the first instance and the other thread returns that one.
     */
    public static MapperFrSalesTransTotalProperty getInstance() {
         MapperFrSalesTransTotalProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperFrSalesTransTotalProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the eight-part key from the seven document fields plus property code, with no tax
     * rate, so each code appears at most once per document. A null argDto throws
     * NullPointerException, and dtoToModelImpl screens null first.
     */
    public FrSalesTransTotalPropertyId createModelId(FrSalesTransTotalProperty argDto) throws Exception {
        FrSalesTransTotalPropertyId id = new FrSalesTransTotalPropertyId();

         id.setOrganizationId( argDto.getOrganizationId());
        id.setRetailLocationId( argDto.getRetailLocationId());
        id.setWorkstationId( argDto.getWorkstationId());
        id.setReferenceYear( argDto.getReferenceYear());
        id.setReferenceMonth( argDto.getReferenceMonth());
        id.setReferenceDay( argDto.getReferenceDay());
        id.setDocumentNumber( argDto.getDocumentNumber());
        id.setPropertyCode( argDto.getPropertyCode());

        return id;
    }

    public IFrSalesTransTotalProperty dtoToModel(FrSalesTransTotalProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IFrSalesTransTotalProperty dtoToModel(FrSalesTransTotalProperty argDto, IFrSalesTransTotalProperty argModel, FrSalesTransTotalPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO maps to null. A supplied id is used as given, otherwise it is built from the DTO;
     * a null model is procured by that id, otherwise the given one is updated in place. The base
     * class runs before the DAO fields are written.
     */
    protected IFrSalesTransTotalProperty dtoToModelImpl(FrSalesTransTotalProperty argDto, IFrSalesTransTotalProperty argModel, FrSalesTransTotalPropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        FrSalesTransTotalPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (IFrSalesTransTotalProperty) procureModel(modelId, IFrSalesTransTotalProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The casts throw ClassCastException unless the model is an IDataModelImpl backed by this
        // DAO class. Key fields come from the DTO, not from modelId.
        FrSalesTransTotalPropertyDAO theDao = (FrSalesTransTotalPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setReferenceYear(argDto.getReferenceYear());
        theDao.setReferenceMonth(argDto.getReferenceMonth());
        theDao.setReferenceDay(argDto.getReferenceDay());
        theDao.setDocumentNumber(argDto.getDocumentNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public FrSalesTransTotalProperty modelToDto(IFrSalesTransTotalProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null, and with no target DTO a new one is filled. The base class copies
     * its share first, then every field is read from the DAO.
     */
    protected FrSalesTransTotalProperty modelToDtoImpl(IFrSalesTransTotalProperty argModel, FrSalesTransTotalProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new FrSalesTransTotalProperty();
        }
        super.modelToDtoImpl(argModel, argDto);

        FrSalesTransTotalPropertyDAO theDao = (FrSalesTransTotalPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setReferenceYear(theDao.getReferenceYear());
        argDto.setReferenceMonth(theDao.getReferenceMonth());
        argDto.setReferenceDay(theDao.getReferenceDay());
        argDto.setDocumentNumber(theDao.getDocumentNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
