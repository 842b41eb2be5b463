/*
 * Converts a French sales-transaction total, with its tax-total and property children, between its
 * clean DTO form and its persistence model. dtoToModel keys the model by seven document fields,
 * lets the base mapper run, copies the totals, originating-transaction and signature fields onto
 * the DAO, then rebuilds both child collections through the child mappers, reusing any existing
 * child whose id matches. modelToDto copies the same fields back and replaces the DTO's child
 * lists with freshly mapped ones. Child mappers are reached through their getInstance methods, and
 * this class keeps one shared instance of its own.
 */
package dtv.xst.cleandtomapper.countrypack.cfra;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTransTaxTotal;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTransTotal;
import dtv.xst.cleandto.countrypack.cfra.FrSalesTransTotalProperty;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalId;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalId;
import dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotalProperty;
import dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperFrSalesTransTotal extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper and stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperFrSalesTransTotal> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lazily creates the shared mapper without locking: when two threads race, compareAndSet keeps
     * only the first stored instance and the other thread returns that one instead of its own.
     */
    public static MapperFrSalesTransTotal getInstance() {
         MapperFrSalesTransTotal mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperFrSalesTransTotal();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the seven document fields only; child keys built by the child mappers start with
     * these same seven values. A null argDto throws NullPointerException.
     */
    public FrSalesTransTotalId createModelId(FrSalesTransTotal argDto) throws Exception {
        FrSalesTransTotalId id = new FrSalesTransTotalId();

         id.setOrganizationId( argDto.getOrganizationId());
        id.setRetailLocationId( argDto.getRetailLocationId());
        id.setWorkstationId( argDto.getWorkstationId());
        id.setReferenceYear( argDto.getReferenceYear());
        id.setReferenceMonth( argDto.getReferenceMonth());
        id.setReferenceDay( argDto.getReferenceDay());
        id.setDocumentNumber( argDto.getDocumentNumber());

        return id;
    }

    /**
     * Convenience form with no existing model or id, so both come from the DTO.
     */
    public IFrSalesTransTotal dtoToModel(FrSalesTransTotal argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IFrSalesTransTotal dtoToModel(FrSalesTransTotal argDto, IFrSalesTransTotal argModel, FrSalesTransTotalId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO maps to null. A supplied id wins over one built from the DTO, and a supplied
     * model is updated in place, otherwise procureModel supplies one for that id. The base class
     * runs before the DAO fields are written.
     */
    protected IFrSalesTransTotal dtoToModelImpl(FrSalesTransTotal argDto, IFrSalesTransTotal argModel, FrSalesTransTotalId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        FrSalesTransTotalId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (IFrSalesTransTotal) procureModel(modelId, IFrSalesTransTotal.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The casts throw ClassCastException unless the model is an IDataModelImpl backed by
        // FrSalesTransTotalDAO; key fields are taken from the DTO even when argModelId was passed.
        FrSalesTransTotalDAO theDao = (FrSalesTransTotalDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setReferenceYear(argDto.getReferenceYear());
        theDao.setReferenceMonth(argDto.getReferenceMonth());
        theDao.setReferenceDay(argDto.getReferenceDay());
        theDao.setDocumentNumber(argDto.getDocumentNumber());
        theDao.setSalesOnlyTotal(argDto.getSalesOnlyTotal());
        theDao.setReturnsOnlyTotal(argDto.getReturnsOnlyTotal());
        theDao.setDailySalesTotal(argDto.getDailySalesTotal());
        theDao.setPerpetualGrandTotal(argDto.getPerpetualGrandTotal());
        theDao.setRealPerpetualGrandTotal(argDto.getRealPerpetualGrandTotal());
        theDao.setTransRetailLocationId(argDto.getTransRetailLocationId());
        theDao.setTransBusinessDate(argDto.getTransBusinessDate());
        theDao.setTransWorkstationId(argDto.getTransWorkstationId());
        theDao.setTransTransactionSequence(argDto.getTransTransactionSequence());
        theDao.setTimeStamp(argDto.getTimeStamp());
        theDao.setPostponementFlag(argDto.getPostponementFlag());
        theDao.setSignature(argDto.getSignature());
        theDao.setSignatureSource(argDto.getSignatureSource());
        theDao.setSignatureVersion(argDto.getSignatureVersion());

         // Indexes the current tax-total children by object id before the collection is cleared,
         // since indexing after clear would leave nothing to reuse. Collectors.toMap throws
         // IllegalStateException if two existing children report equal ids.
         Map<FrSalesTransTaxTotalId, IFrSalesTransTaxTotal> mapOfFrSalesTransTaxTotalModelsById = argModel.getSalesTransTaxTotal().stream().collect(Collectors.toMap(e -> (FrSalesTransTaxTotalId)e.getObjectId(), e -> e));
        // After clearing, any child missing from the DTO is dropped from the model, and the new
        // order follows the DTO's list; the DTO's list must be non-null or the loop throws
        // NullPointerException.
        argModel.getSalesTransTaxTotal().clear();
        for(FrSalesTransTaxTotal dtoFrSalesTransTaxTotal : argDto.getSalesTransTaxTotal()) {
            MapperFrSalesTransTaxTotal mapperFrSalesTransTaxTotal = MapperFrSalesTransTaxTotal.getInstance();
            // The id is built once and passed on, so the child mapper does not rebuild it. The
            // lookup only hits when this id equals an existing child's object id, and a miss
            // passes null as the model. For example, with children A and B on the model and A and
            // C in the DTO, A is updated in place, C arrives with a null model, and B is gone.
            FrSalesTransTaxTotalId relModelId = mapperFrSalesTransTaxTotal.createModelId(dtoFrSalesTransTaxTotal);
            IFrSalesTransTaxTotal modelFrSalesTransTaxTotal = mapperFrSalesTransTaxTotal.dtoToModel(dtoFrSalesTransTaxTotal, mapOfFrSalesTransTaxTotalModelsById.get(relModelId), relModelId);
            argModel.addFrSalesTransTaxTotal(modelFrSalesTransTaxTotal);
        } 

         // Same reconcile pattern for properties: index existing children before clearing, then
         // map each DTO property by its eight-part key.
         Map<FrSalesTransTotalPropertyId, IFrSalesTransTotalProperty> mapOfFrSalesTransTotalPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (FrSalesTransTotalPropertyId)e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for(FrSalesTransTotalProperty dtoFrSalesTransTotalProperty : argDto.getProperties()) {
            MapperFrSalesTransTotalProperty mapperFrSalesTransTotalProperty = MapperFrSalesTransTotalProperty.getInstance();
            FrSalesTransTotalPropertyId relModelId = mapperFrSalesTransTotalProperty.createModelId(dtoFrSalesTransTotalProperty);
            // On a miss the property mapper receives a null model and procures one by relModelId;
            // on a hit the existing property object is updated and re-added.
            IFrSalesTransTotalProperty modelFrSalesTransTotalProperty = mapperFrSalesTransTotalProperty.dtoToModel(dtoFrSalesTransTotalProperty, mapOfFrSalesTransTotalPropertyModelsById.get(relModelId), relModelId);
            argModel.addFrSalesTransTotalProperty(modelFrSalesTransTotalProperty);
        } 

        return argModel;
    }

    public FrSalesTransTotal modelToDto(IFrSalesTransTotal argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null, and with no target DTO a new one is filled. Scalar fields are
     * read from the DAO after the base class copies its share.
     */
    protected FrSalesTransTotal modelToDtoImpl(IFrSalesTransTotal argModel, FrSalesTransTotal argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new FrSalesTransTotal();
        }
        super.modelToDtoImpl(argModel, argDto);

        FrSalesTransTotalDAO theDao = (FrSalesTransTotalDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setReferenceYear(theDao.getReferenceYear());
        argDto.setReferenceMonth(theDao.getReferenceMonth());
        argDto.setReferenceDay(theDao.getReferenceDay());
        argDto.setDocumentNumber(theDao.getDocumentNumber());
        argDto.setSalesOnlyTotal(theDao.getSalesOnlyTotal());
        argDto.setReturnsOnlyTotal(theDao.getReturnsOnlyTotal());
        argDto.setDailySalesTotal(theDao.getDailySalesTotal());
        argDto.setPerpetualGrandTotal(theDao.getPerpetualGrandTotal());
        argDto.setRealPerpetualGrandTotal(theDao.getRealPerpetualGrandTotal());
        argDto.setTransRetailLocationId(theDao.getTransRetailLocationId());
        argDto.setTransBusinessDate(theDao.getTransBusinessDate());
        argDto.setTransWorkstationId(theDao.getTransWorkstationId());
        argDto.setTransTransactionSequence(theDao.getTransTransactionSequence());
        argDto.setTimeStamp(theDao.getTimeStamp());
        argDto.setPostponementFlag(theDao.getPostponementFlag());
        argDto.setSignature(theDao.getSignature());
        argDto.setSignatureSource(theDao.getSignatureSource());
        argDto.setSignatureVersion(theDao.getSignatureVersion());

         // Each child is mapped to a new DTO through its mapper, and the new list replaces
         // whatever list the DTO held, so an empty model collection yields an empty list rather
         // than keeping old entries.
         List<FrSalesTransTaxTotal> listFrSalesTransTaxTotal = new ArrayList<>();
        for(IFrSalesTransTaxTotal modelFrSalesTransTaxTotal : argModel.getSalesTransTaxTotal()){
             listFrSalesTransTaxTotal.add(MapperFrSalesTransTaxTotal.getInstance().modelToDto(modelFrSalesTransTaxTotal));
        }
        argDto.setSalesTransTaxTotal(listFrSalesTransTaxTotal);

        // Properties follow the same pattern, keeping the model's iteration order.
        List<FrSalesTransTotalProperty> listFrSalesTransTotalProperty = new ArrayList<>();
        for(IFrSalesTransTotalProperty modelFrSalesTransTotalProperty : argModel.getProperties()){
             listFrSalesTransTotalProperty.add(MapperFrSalesTransTotalProperty.getInstance().modelToDto(modelFrSalesTransTotalProperty));
        }
        argDto.setProperties(listFrSalesTransTotalProperty);

        return argDto;
    }
}
