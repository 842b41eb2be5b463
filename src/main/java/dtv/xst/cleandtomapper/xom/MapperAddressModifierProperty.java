/*
 * Maps one address modifier property between its clean DTO and the persistence model by copying
 * each scalar column through the DAO. It has no children. MapperAddressModifier calls it for each
 * property while rebuilding a parent's collection, passing an id and any matching existing model.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.AddressModifierProperty;
import dtv.xst.dao.xom.AddressModifierPropertyId;
import dtv.xst.dao.xom.IAddressModifierProperty;
import dtv.xst.dao.xom.impl.AddressModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperAddressModifierProperty extends AbstractCleanDTOMapper {

   private static AtomicReference<MapperAddressModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperAddressModifierProperty getInstance() {
      MapperAddressModifierProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperAddressModifierProperty();
         // When another thread wins the compareAndSet race, its instance is returned instead, so
         // all callers share one mapper.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The id uses the parent's organization, order and sequence, plus the property code. The
    * property code keeps properties under the same parent distinct, so two properties that differ
    * only in code get separate ids.
    */
   public AddressModifierPropertyId createModelId(AddressModifierProperty argDto) throws Exception {

      AddressModifierPropertyId id = new AddressModifierPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setOrderId(argDto.getOrderId());
      id.setSequence(argDto.getSequence());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   public IAddressModifierProperty dtoToModel(AddressModifierProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IAddressModifierProperty dtoToModel(AddressModifierProperty argDto, IAddressModifierProperty argModel,
         AddressModifierPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IAddressModifierProperty dtoToModelImpl(AddressModifierProperty argDto, IAddressModifierProperty argModel,
         AddressModifierPropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // When this is called from MapperAddressModifier, the id is already built from the same DTO,
      // so createModelId runs here only for direct callers that pass no id.
      AddressModifierPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null) {
         // A new model is procured only when the caller found no existing one under this id.
         argModel = procureModel(modelId, IAddressModifierProperty.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      AddressModifierPropertyDAO theDao = (AddressModifierPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setOrderId(argDto.getOrderId());
      theDao.setSequence(argDto.getSequence());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // The type and all three value slots are copied regardless of type, nulls included, so
      // unused slots on the model are overwritten with whatever the DTO holds.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   public AddressModifierProperty modelToDto(IAddressModifierProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected AddressModifierProperty modelToDtoImpl(IAddressModifierProperty argModel, AddressModifierProperty argDto)
         throws Exception {
      if (argModel == null) {
         return null;
      }

      // A caller-supplied DTO is filled in place; otherwise a fresh one is created.
      if (argDto == null) {
         argDto = new AddressModifierProperty();
      }
      // Fields common to all mapped objects are filled by the superclass before the
      // property-specific ones.
      super.modelToDtoImpl(argModel, argDto);
      AddressModifierPropertyDAO theDao = (AddressModifierPropertyDAO) (Object) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setOrderId(theDao.getOrderId());
      argDto.setSequence(theDao.getSequence());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }
}
