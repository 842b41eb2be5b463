package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderType;
import dtv.xst.cleandto.tnd.TenderTypeProperty;
import dtv.xst.dao.tnd.ITenderType;
import dtv.xst.dao.tnd.ITenderTypeProperty;
import dtv.xst.dao.tnd.TenderTypeId;
import dtv.xst.dao.tnd.TenderTypePropertyId;
import dtv.xst.dao.tnd.impl.TenderTypeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * DAO mapper for TenderType DAO instances.
 */
public class MapperTenderType extends AbstractCleanDTOMapper {
   /**
    * Single lazily created mapper shared by all callers, never reset.
    */
   private static AtomicReference<MapperTenderType> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * On a creation race only the compareAndSet winner is kept; the other thread returns that
    * stored instance.
    */
   public static MapperTenderType getInstance() {
      MapperTenderType mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTenderType();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            return ATOMICINSTANCE.get();
      }
      return mapper;
   }
   
   /**
   * Create an instance of the DAO ID class using the data in the DTO instance.
   * @param argDto The DTO whose data will be used to create this ID instance.
   * @return TenderTypeId with the same data as the DTO.
   */
   public TenderTypeId createModelId(TenderType argDto)
   throws Exception
   {
      // The tender type key is organization plus type code; child properties add a property code
      // to this.
      TenderTypeId id = (TenderTypeId) new TenderTypeId();

      id.setOrganizationId(argDto.getOrganizationId());
      id.setTenderTypecode(argDto.getTenderTypecode());

      return id;
   }
   
   /**
   * Create or reuse a TenderType DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @return Instance of ITenderType model with the same data as the DTO.
   */
   public ITenderType dtoToModel(TenderType argDto)
   throws Exception
   {
      // Nulls let the Impl method build the ID and procure the model.
      return dtoToModel(argDto, null, null);
   }
   
   /**
   * Create or reuse a TenderType DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderType model with the same data as the DTO.
   */
   public ITenderType dtoToModel(TenderType argDto, ITenderType argModel, TenderTypeId argModelId)
   throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }
   
   /**
   * Create or reuse a TenderType DAO instance using the contents of the DTO instance.
   * @param argDto Source of data for the new or updated DAO.
   * @param argModel Optional existing DAO to be updated by the data in the DTO instance.
   * @return Instance of ITenderType model with the same data as the DTO.
   */
   protected ITenderType dtoToModelImpl(TenderType argDto, ITenderType argModel, TenderTypeId argModelId)
   throws Exception
   {
      // A null DTO returns null, leaving any model untouched.
      if (argDto == null) {
         return null;
      }
      // A supplied ID takes precedence over the DTO's key fields.
      TenderTypeId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         argModel = ((ITenderType) procureModel(modelId, ITenderType.class));
      }

      // Map data from base class.
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must wrap a TenderTypeDAO, or the cast throws.
      TenderTypeDAO theDao = ((TenderTypeDAO) ((IDataModelImpl) argModel).getDAO());

      // Scalars are copied unconditionally, so nulls from the DTO overwrite existing values.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTenderTypecode(argDto.getTenderTypecode());
      theDao.setDescription(argDto.getDescription());
      theDao.setSortOrder(argDto.getSortOrder());
      theDao.setUnitCountCode(argDto.getUnitCountCode());
      theDao.setCloseCountDiscrepancyThreshold(argDto.getCloseCountDiscrepancyThreshold());
      theDao.setHidden(argDto.getHidden());
      {
         // map TenderTypeProperty incoming model by id
         Map<TenderTypePropertyId, ITenderTypeProperty> mapOfTenderTypePropertyModelsById
            = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TenderTypePropertyId) e.getObjectId(), e -> e));

         // clear parent model TenderTypeProperty collection
         argModel.getProperties().clear();

         // add TenderTypeProperty incoming DTO to parent model TenderTypeProperty collection
         for (TenderTypeProperty dtoTenderTypeProperty : argDto.getProperties()) {
            // Existing child models are looked up by the ID built from each incoming DTO and
            // updated in place; children absent from the DTO are dropped by the clear above, and
            // unmatched ones are procured fresh. Collectors.toMap throws on two existing children
            // with the same ID, and the map must be built before the clear or the existing
            // children could not be matched.
            MapperTenderTypeProperty mapperTenderTypeProperty = MapperTenderTypeProperty.getInstance();
            TenderTypePropertyId relModelId = mapperTenderTypeProperty.createModelId(dtoTenderTypeProperty);
            ITenderTypeProperty modelTenderTypeProperty = mapperTenderTypeProperty.dtoToModel(dtoTenderTypeProperty, mapOfTenderTypePropertyModelsById.get(relModelId), relModelId);

            // Children are added back in the DTO's list order, so the model's order follows the
            // DTO.
            argModel.addTenderTypeProperty(modelTenderTypeProperty);
         }
      }
      
      // The returned model is the one passed in or procured, now holding only the DTO's children.
      return argModel;
      
   }
   
   /**
   * Create a TenderType DTO from the contents of the DAO instance.
   * @param argModel Instance of ITenderType model.
   * @return Instance of TenderType DTO with the same data as the DAO.
   */
   public TenderType modelToDto(ITenderType argModel)
   throws Exception
   {
      // Always creates a new DTO, children included.
      return modelToDtoImpl(argModel, null);
   }
   
   /**
   * Create or reuse a TenderType DTO from the contents of the DAO instance.
   * @param argModel Source of data for the new or updated DTO.
   * @param argDto Optional existing DTO to be updated by the data in the DAO instance.
   * @return Instance of TenderType DTO with the same data as the DAO.
   */
   protected TenderType modelToDtoImpl(ITenderType argModel, TenderType argDto)
   throws Exception
   {
      // A null model yields null.
      if (argModel == null) {
         return null;
      }
      if (argDto == null) {
         argDto = (TenderType) new TenderType();
      }

      // Map data from base class.
      super.modelToDtoImpl(argModel, argDto);

      // We know that the model is a DAO.
      TenderTypeDAO theDao = ((TenderTypeDAO) ((IDataModelImpl) argModel).getDAO());
      // Scalar fields mirror those written by dtoToModelImpl.
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTenderTypecode(theDao.getTenderTypecode());
      argDto.setDescription(theDao.getDescription());
      argDto.setSortOrder(theDao.getSortOrder());
      argDto.setUnitCountCode(theDao.getUnitCountCode());
      argDto.setCloseCountDiscrepancyThreshold(theDao.getCloseCountDiscrepancyThreshold());
      argDto.setHidden(theDao.getHidden());
      {
         // map TenderTypeProperty incoming model
         List<TenderTypeProperty> listTenderTypeProperty
            = new ArrayList<TenderTypeProperty>();
         // Children are converted in the model's iteration order into a new list, which replaces
         // any list already on a reused DTO rather than merging with it.
         for (ITenderTypeProperty modelTenderTypeProperty : argModel.getProperties()) {
            listTenderTypeProperty.add(MapperTenderTypeProperty.getInstance().modelToDto(modelTenderTypeProperty));
         }

         // add TenderTypeProperty incoming model to parent DTO TenderTypeProperty collection
         argDto.setProperties(listTenderTypeProperty);
      }
      
      return argDto;
   }
}
