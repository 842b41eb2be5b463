/*
 * Converts a French sales-transaction tax-total property between its clean DTO form and its
 * persistence model, in both directions. dtoToModel keys the model by nine fields taken from the
 * DTO, lets the base mapper run, then copies every field onto the model's DAO. modelToDto does the
 * reverse copy into a DTO. Callers may pass an existing model and a precomputed id so an object is
 * updated in place instead of procured again. One shared instance is handed out by getInstance.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTransTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperFrSalesTransTaxTotalProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper and stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperFrSalesTransTaxTotalProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazily creates the shared mapper without locking: if two threads both see null, each builds
     * one, compareAndSet lets only the first store it, and the loser drops its own and returns the
     * stored instance, so every caller gets the same object.
     */
    public static MapperFrSalesTransTaxTotalProperty getInstance() {
         MapperFrSalesTransTaxTotalProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperFrSalesTransTaxTotalProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the nine-part key from the seven document fields plus tax rate and property code, so
     * one property code under one document yields separate keys per tax rate; for example, code X
     * at two rates gives two distinct ids. A null argDto fails with NullPointerException, so
     * dtoToModelImpl screens null first.
     */
    public FrSalesTransTaxTotalPropertyId createModelId(FrSalesTransTaxTotalProperty argDto) throws Exception {
        FrSalesTransTaxTotalPropertyId id = new FrSalesTransTaxTotalPropertyId();

         id.setOrganizationId( argDto.getOrganizationId());
        id.setRetailLocationId( argDto.getRetailLocationId());
        id.setWorkstationId( argDto.getWorkstationId());
        id.setReferenceYear( argDto.getReferenceYear());
        id.setReferenceMonth( argDto.getReferenceMonth());
        id.setReferenceDay( argDto.getReferenceDay());
        id.setDocumentNumber( argDto.getDocumentNumber());
        id.setTaxRate( argDto.getTaxRate());
        id.setPropertyCode( argDto.getPropertyCode());

        return id;
    }

    public IFrSalesTransTaxTotalProperty dtoToModel(FrSalesTransTaxTotalProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IFrSalesTransTaxTotalProperty dtoToModel(FrSalesTransTaxTotalProperty argDto, IFrSalesTransTaxTotalProperty argModel, FrSalesTransTaxTotalPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO maps to null. A supplied id is used as given, otherwise one is built from the
     * DTO; a supplied model is updated in place, otherwise procureModel is asked for one by that
     * id. The base class runs before the field copy below.
     */
    protected IFrSalesTransTaxTotalProperty dtoToModelImpl(FrSalesTransTaxTotalProperty argDto, IFrSalesTransTaxTotalProperty argModel, FrSalesTransTaxTotalPropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        FrSalesTransTaxTotalPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (IFrSalesTransTaxTotalProperty) procureModel(modelId, IFrSalesTransTaxTotalProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The casts throw ClassCastException unless the model is an IDataModelImpl backed by this
        // DAO class. Key fields are written from the DTO, not from modelId, so a supplied id that
        // differs from the DTO does not change what lands in the DAO.
        FrSalesTransTaxTotalPropertyDAO theDao = (FrSalesTransTaxTotalPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setReferenceYear(argDto.getReferenceYear());
        theDao.setReferenceMonth(argDto.getReferenceMonth());
        theDao.setReferenceDay(argDto.getReferenceDay());
        theDao.setDocumentNumber(argDto.getDocumentNumber());
        theDao.setTaxRate(argDto.getTaxRate());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public FrSalesTransTaxTotalProperty modelToDto(IFrSalesTransTaxTotalProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null, and with no target DTO a new one is filled. The base class copies
     * its share first, then every field here is read from the DAO.
     */
    protected FrSalesTransTaxTotalProperty modelToDtoImpl(IFrSalesTransTaxTotalProperty argModel, FrSalesTransTaxTotalProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new FrSalesTransTaxTotalProperty();
        }
        super.modelToDtoImpl(argModel, argDto);

        FrSalesTransTaxTotalPropertyDAO theDao = (FrSalesTransTaxTotalPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setReferenceYear(theDao.getReferenceYear());
        argDto.setReferenceMonth(theDao.getReferenceMonth());
        argDto.setReferenceDay(theDao.getReferenceDay());
        argDto.setDocumentNumber(theDao.getDocumentNumber());
        argDto.setTaxRate(theDao.getTaxRate());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
